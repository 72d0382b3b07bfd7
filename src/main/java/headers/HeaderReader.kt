/*
 * Reads header lines from a buffered source up to the first empty line and builds OkHttp Headers
 * from them, with one size budget shared by every line this reader reads.
 */
package headers

import okhttp3.Headers
import okio.BufferedSource

internal class HeaderReader(
    private val source: BufferedSource
) {
    // 최대 사이즈 : 256kb
    private var byteCountLimit = MAX_CAPACITY

    fun readHeaders(): Headers {
        val result = Headers.Builder()
        while (true) {
            val lines = readLine()
            if (lines.isEmpty()) break
            result.add(lines)
        }

        return result.build()
    }

    fun readLine(): String {
        // Strict reading throws if no line end is found within the remaining limit or before the
        // input ends.
        val line = source.readUtf8LineStrict(byteCountLimit)
        // Each line lowers the limit left for later lines by its length.
        byteCountLimit -= line.length
        return line
    }

    companion object {
        private const val MAX_CAPACITY = (256 * 1024).toLong()
    }
}
