/*
 * Throws UnableNetworkException before any request reaches the network when the injected
 * ConsumableState reports no connection; otherwise forwards the request as is.
 */
package network.interceptor

import app.util2.ConsumableState
import kr.mimevik.library.exception.UnableNetworkException
import okhttp3.Interceptor
import okhttp3.Response

class NetworkConnectionInterceptor(private val networkManager: ConsumableState) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (networkManager.isAvailable().not()) {
            throw UnableNetworkException()
        }

        return chain.proceed(chain.request())
    }

}
