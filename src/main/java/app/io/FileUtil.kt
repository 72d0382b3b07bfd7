package app.io

import java.io.File

/**
 * File helpers the uri extensions call.
 */
object FileUtil {
    /**
     * The file at the given path, whether or not anything is there yet (its length is then 0).
     */
    @JvmStatic
    fun getFile(file: File): File = file
}
