/*
 * Rewrites each response's status code through a map from received code to replacement; codes
 * absent from the map pass through untouched, so with 204 mapped to 200 callers see 200.
 */
package network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class StatusCodeReplaceInterceptor(private val replaceByCode: Map<Int, Int>) : Interceptor {

    object Defaults {
        /**
         * This is a Pair, not a Map, so it must be wrapped, as in mapOf(DEFAULT_CODE_MAP), before
         * it can serve as replaceByCode.
         */
        val DEFAULT_CODE_MAP = 204 to 200
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().build()
        val response = chain.proceed(request)
        val replaceCode = replaceByCode[response.code]
        return if (replaceCode != null) {
            response.newBuilder()
                .code(replaceCode)
                .build()
        } else {
            response
        }
    }

}
