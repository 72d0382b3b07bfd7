/*
 * Looks inside each successful response for a toast payload and, when one parses, shows its
 * message and type through Toaster, then returns the response unchanged. After proceeding,
 * showToast reads a copy of the body, decompressing gzip when the header says so, and parses it
 * with JsonUtils.gson as ToastWrapperResponse.
 */
package network.interceptor

import app.binding.adapter.JsonUtils
import app.util2.Toaster
import kr.mimevik.library.remote.model.ToastWrapperResponse
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealResponseBody
import okio.GzipSource
import okio.buffer

class ToastInterceptor : Interceptor {

    private fun showToast(response: Response) {
        if (response.isSuccessful.not()) return
        // Any exception while reading, parsing or showing is caught here, so the response is still
        // returned.
        kotlin.runCatching {
            readResponseBody(response)
                ?.let {
                    runCatching {
                        JsonUtils.gson.fromJson(it, ToastWrapperResponse::class.java)
                    }.getOrNull()
                }
                ?.toast?.let {
                    Toaster.showResponseType(it.message, it.type)
                }
        }
    }

    private fun readResponseBody(response: Response): String? {
        // peekBody copies the bytes without consuming them, so the caller still reads the full
        // original body.
        val responseBody = response.peekBody(Long.MAX_VALUE)
        val contentLength = responseBody.contentLength()

        // Bodies of two bytes or fewer, such as {} or an empty body, cannot hold a toast and are
        // skipped.
        if (contentLength <= 2) {
            return null
        }

        val source = if (response.headers["Content-Encoding"] == "gzip") {
            GzipSource(responseBody.source())
        } else {
            responseBody.source()
        }

        val bufferedResponse = response.newBuilder()
            .body(
                RealResponseBody(
                    responseBody.contentType().toString(),
                    contentLength,
                    source.buffer()
                )
            )
            .build().body
        return bufferedResponse?.string()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request.newBuilder().build())
        showToast(response)
        return response
    }

    companion object

}
