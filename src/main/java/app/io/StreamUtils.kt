/*
 * Copies every byte from an input stream to an output stream in buffer-sized chunks and returns
 * the total; neither stream is closed.
 */
package app.io

import java.io.InputStream
import java.io.OutputStream

fun InputStream.copyTo(out: OutputStream, bufferSize: Int = DEFAULT_BUFFER_SIZE): Long {
    var bytesCopied: Long = 0
    val buffer = ByteArray(bufferSize)
    var bytes = read(buffer)
    // read returns -1 only at end of stream, which ends the loop.
    while (bytes >= 0) {
        out.write(buffer, 0, bytes)
        // The count is a Long, so totals above the Int range do not overflow.
        bytesCopied += bytes
        bytes = read(buffer)
    }
    return bytesCopied
}
