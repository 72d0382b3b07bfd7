/*
 * Saves a Bitmap as a JPEG at quality 95 into a sampleapp folder under the shared Pictures
 * directory. MediaStoreSaver inserts a new image row through the content resolver and streams into
 * it. LegacyBitmapSaver checks the storage write permission, writes a file directly, then asks the
 * media scanner to index it. Both share the compress helper and report through Result.
 */
package app.util2

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.contentValuesOf
import com.gun0912.tedpermission.coroutine.TedPermission
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

abstract class BaseBitmapSaver : BitmapSaver {

    /**
     * use closes the stream even when compress or flush throws, so the stream cannot be reused
     * afterwards.
     */
    protected fun OutputStream.compress(bitmap: Bitmap) {
        use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, this)
            flush()
        }
    }

    class MediaStoreSaver(private val context: Context) : BaseBitmapSaver() {
        override suspend fun save(bitmap: Bitmap, fileName: String): Result<Boolean> {
            return try {
                val contentValues: ContentValues = contentValuesOf(
                    MediaStore.DownloadColumns.DISPLAY_NAME to "$fileName.jpg",
                    MediaStore.DownloadColumns.MIME_TYPE to "image/jpeg",
                    MediaStore.DownloadColumns.RELATIVE_PATH to "${Environment.DIRECTORY_PICTURES}/sampleapp"
                )

                // A null from insert or openOutputStream becomes a failure that carries the values
                // involved, and any thrown exception is caught below and returned as a failure.
                context.contentResolver.run {
                    val imageUri = insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                    if (imageUri == null) {
                        Result.failure(IllegalStateException("Failed insert contentValues. contentValues: $contentValues"))
                    } else {
                        val os = openOutputStream(imageUri)
                        if (os == null) {
                            Result.failure(IllegalStateException("Failed openOutputStream. imageUri: $imageUri, contentValues: $contentValues"))
                        } else {
                            os.compress(bitmap)

                            Result.success(true)
                        }
                    }
                }
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    class LegacyBitmapSaver(private val context: Context) : BaseBitmapSaver() {
        private suspend fun hasWritePermission(): Boolean {
            return TedPermission.create().setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).checkGranted()
        }

        private fun scanFile(context: Context, filePath: String) {
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://${filePath}")))
        }

        override suspend fun save(bitmap: Bitmap, fileName: String): Result<Boolean> {
            // A denied permission gives success(false) rather than a failure, so callers can tell
            // a refusal apart from a write error.
            return if (!hasWritePermission()) {
                Result.success(false)
            } else {
                runCatching {
                    val directoryPath =
                        "${Environment.getExternalStorageDirectory()}/${Environment.DIRECTORY_PICTURES}/sampleapp"

                    val dir = File(directoryPath)
                    if (!dir.isDirectory) {
                        dir.mkdirs()
                    }

                    // For fileName "photo" this writes Pictures/sampleapp/photo.jpg under external
                    // storage and overwrites any existing file of that name.
                    val outputFilePath = "/$fileName.jpg"
                    val fos = FileOutputStream(directoryPath + outputFilePath)

                    fos.compress(bitmap)
                    // The scan runs after compress has closed the stream, so the scanner sees the
                    // finished file.
                    scanFile(context, dir.absolutePath + outputFilePath)
                }.map { true }
            }
        }
    }
}
