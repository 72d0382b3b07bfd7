package headers

import aq.g_2
import np.v_2

internal class HeaderReader(
    private val source: g_2
) {
    // 최대 사이즈 : 256kb
    private var byteCountLimit = MAX_CAPACITY

    fun readHeaders(): v_2 {
        val result = v_2.a_2()
        while (true) {
            val lines = readLine()
            // An empty line ends the header block.
            if (lines.isEmpty()) break
            result.c(lines)
        }

        return result.f()
    }

    fun readLine(): String {
        // The limit is shared across lines, so the whole block is capped at 262144 in total.
        val line = source.readUtf8LineStrict(byteCountLimit)
        byteCountLimit -= line.length
        return line
    }

    companion object {
        private const val MAX_CAPACITY = (256 * 1024).toLong()
    }
}
