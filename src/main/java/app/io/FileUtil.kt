package app.io

import java.io.File
import java.net.URI

/**
 * Files named by a path or by a file URI string.
 */
object FileUtil {
    /**
     * The file that [file]'s path names: a path written as a `file:` URI is resolved to the file it
     * points at, any other path stands as it is.
     */
    @JvmStatic
    fun getFile(file: File): File {
        val path = file.path
        return if (path.startsWith("file:")) File(URI(path.replaceFirst("file:/+".toRegex(), "file:///"))) else file
    }
}
