/*
 * OkHttp interceptor that rebuilds each outgoing request with fixed Accept, User-Agent and Referer
 * headers, plus the stored token when one exists.
 */
package app.network

import app.util2.DefaultHolder
import app.util2.ErrorHandler
import okhttp3.Interceptor
import okhttp3.Response

class AuthHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            try {
                chain.request().newBuilder().apply {
                    header("Accept", "application/json")
                    header("User-Agent", "'Android' + 'Android-Device / Other /OkHttp3'")
                    header("Referer", "https://carmarket.example")
                    // An empty stored value means there is no token yet, so the Authorization
                    // header is left out rather than sent empty.
                    DefaultHolder.getString("PREF_JWT_TOKEN", "").takeIf { it.isNotEmpty() }
                        ?.let { token ->
                            header("Authorization", token)
                        }
                }.build()
            } catch (e: Exception) {
                // If building fails, the error is reported and the original request is sent
                // unchanged, so the call still goes out.
                ErrorHandler.handleError(e)
                chain.request()
            },
        )
    }
}
