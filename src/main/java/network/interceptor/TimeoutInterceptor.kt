/*
 * Lets one request override its connect, read and write timeouts through an API_TIME_OUT_SECOND
 * header in whole seconds; without that header the chain's existing timeouts apply.
 */
package network.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

class TimeoutInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A header value that is not an integer makes toInt throw NumberFormatException.
        return request.header("API_TIME_OUT_SECOND")?.toInt()?.let {
            chain.withConnectTimeout(it, TimeUnit.SECONDS)
                .withReadTimeout(it, TimeUnit.SECONDS)
                .withWriteTimeout(it, TimeUnit.SECONDS)
                .proceed(request)
        } ?: chain.proceed(request)
    }

}
