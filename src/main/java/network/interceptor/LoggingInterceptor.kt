/*
 * Builds one text line per outgoing request and writes it to the crash log through
 * AnalyticsManager before forwarding the request unchanged to the rest of the chain.
 */
package network.interceptor

import app.analytics.AnalyticsManager
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer

/**
 * Logs the method, URL and body of each request.
 */
class LoggingInterceptor : Interceptor {

    private fun readRequestBody(requestBody: RequestBody): String {
        val buffer = Buffer()
        // Serialises the body into a separate in-memory buffer, which is then read back as UTF-8
        // text.
        requestBody.writeTo(buffer)
        return buffer.readUtf8()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val logHandler = StringBuilder()

        logHandler.append(
            "[${request.method}] ${request.url}"
        )
        request.body?.run {
            // A request with a body yields a line such as "[POST] <url> {a=1}"; without a body
            // only the method and URL appear.
            logHandler.append(" {${readRequestBody(this)}}")
        }

        AnalyticsManager.logCrashlyticsLog(logHandler.toString())

        return chain.proceed(request)
    }
}
