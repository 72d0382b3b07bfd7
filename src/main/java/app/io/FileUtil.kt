package app.io

import java.io.File

/**
 * File look-ups by path.
 */
object FileUtil {
    /**
     * The file at the given path, resolved to an absolute path; it need not exist (length() is 0
     * then).
     */
    fun getFile(file: File): File = file.absoluteFile
}
