/*
 * Helpers for reading content through Uris: a readable file path, an input stream, and a
 * file-or-content scheme check. The application's ContentResolver is used for both lookups.
 */
@file:JvmName("UriExtensionsKt")

package app.binding.adapter

import android.annotation.SuppressLint
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.webkit.URLUtil
import app.BaseApplication
import app.io.FileUtil
import app.util2.ErrorHandler
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream

/**
 * Tries three sources in order: a path under /storage, then the Uri string if a file of non-zero
 * length exists there, then MediaStore's RELATIVE_PATH joined with DISPLAY_NAME. Any failure,
 * including a null cursor, is recorded and returns an empty string.
 */
@SuppressLint("Recycle")
fun Uri.getFilePath(): String {
    return try {
        path?.takeIf { it.startsWith("/storage") }?.let { return it }
        if (FileUtil.getFile(File(toString())).length() > 0) {
            return this.toString()
        }
        BaseApplication.instance.contentResolver.query(
            this,
            arrayOf(MediaStore.MediaColumns.RELATIVE_PATH, MediaStore.MediaColumns.DISPLAY_NAME),
            null,
            null,
            null
        )?.use { cursor ->
            cursor.run {
                // The moveToFirst result is not checked; reading from an empty cursor throws, and
                // getStringOrDefault then returns "" for that column.
                moveToFirst()
                val relativePath =
                    getStringOrDefault(
                        getColumnIndex(MediaStore.MediaColumns.RELATIVE_PATH)
                    )
                val displayName =
                    getStringOrDefault(
                        getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
                    )
                "$relativePath$displayName"
            }
        } ?: throw IllegalArgumentException("[$this]에 대한 filePath를 가져올 수 없음")
    } catch (t: Throwable) {
        ErrorHandler.recordError(t)
        ""
    }
}


@Throws(FileNotFoundException::class)
fun Uri.openInputStream(): InputStream {
    // A null stream from the resolver becomes IllegalArgumentException; a missing file surfaces as
    // the resolver's FileNotFoundException.
    BaseApplication.instance.contentResolver.openInputStream(this)?.let {
        return it
    } ?: throw IllegalArgumentException("[$this]에 대한 InputStream을 가져올 수 없음")
}

/**
 * A negative index means the column is absent, and that column yields the default; any read
 * exception also yields the default.
 */
private fun Cursor.getStringOrDefault(columnIndex: Int, default: String = ""): String = try {
    if (columnIndex >= 0) getString(columnIndex) else default
} catch (t: Throwable) {
    default
}

/**
 * Checks only the scheme of the Uri string through URLUtil; the target's existence is not checked.
 */
fun Uri.isFileOrContentUri(): Boolean {
    return URLUtil.isFileUrl(this.toString()) || URLUtil.isContentUrl(this.toString())
}
