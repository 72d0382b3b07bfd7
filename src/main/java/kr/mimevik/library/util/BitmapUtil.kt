/*
 * Converts an image to JPEG bytes through a temporary cache file, carries selected EXIF tags
 * across, and saves bitmaps in a coroutine with toast feedback. compressToJpegBytes runs
 * createTempImageFile, then copyExifTags, then readBytes, and deletes the temp file whether or not
 * the read succeeds.
 */
package kr.mimevik.library.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import app.BaseApplication
import app.util2.BitmapSaver
import app.util2.ErrorHandler
import app.util2.Toaster
import app.binding.adapter.isNotNull
import app.binding.adapter.openInputStream
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

object BitmapUtil {
    @Throws(IOException::class)
    fun createTempImageFile(): File =
        File.createTempFile("sampleapp_temp.jpg", null, BaseApplication.instance.cacheDir)

    /**
     * 이미지(uri)를 JPEG로 압축해서 byte[]로 변환하기
     */
    @Throws(IOException::class)
    fun compressToJpegBytes(uri: Uri): ByteArray {
        val imageFile: File = createTempImageFile()

        uri.openInputStream().use { fileInputStream ->
            FileOutputStream(imageFile).use { fileOutputStream ->
                BitmapFactory.decodeStream(fileInputStream).compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
            }
        }

        runCatching {
            // EXIF copying is best effort: any exception is swallowed, so a missing or unreadable
            // source still yields the compressed bytes.
            copyExifTags(uri.path, imageFile.path, false)
        }

        return try {
            readBytes(imageFile)
        } finally {
            imageFile.delete()
        }
    }

    /**
     * 파일 내용을 byte[]로 읽어오기
     */
    @Throws(IOException::class)
    fun readBytes(file: File): ByteArray {
        // The array is sized from the file length, so the file must fit in an Int-sized array.
        val byteArray = ByteArray(file.length().toInt())
        BufferedInputStream(FileInputStream(file)).use { fis ->
            fis.read(byteArray, 0, byteArray.size)
        }
        return byteArray
    }

    /**
     * Only these date and orientation tags are copied by copyExifTags.
     */
    private val exifTags = arrayOf(
        ExifInterface.TAG_DATETIME,
        ExifInterface.TAG_DATETIME_DIGITIZED,
        ExifInterface.TAG_DATETIME_ORIGINAL,
        ExifInterface.TAG_ORIENTATION
    )

    fun saveBitmap(bitmap: Bitmap, fileName: String) {
        GlobalScope.launch {
            val context = BaseApplication.instance
            val result = BitmapSaver.create(context).save(bitmap, fileName)

            // Success is shown only when the save returned exactly true; a successful false result
            // shows nothing.
            if (result.isSuccess && result.getOrNull() == true) {
                Toaster.showSuccess("이미지가 저장되었습니다.")
            }

            result.exceptionOrNull()?.let {
                Toaster.showError("이미지를 저장하는데 실패하였습니다.")
                ErrorHandler.handleError(IllegalArgumentException("[존재할 수 없는 case]이미지 로드 실패 $it"))
            }
        }
    }

    @Throws(IOException::class)
    fun copyExifTags(source: String?, target: String?, skipOrientation: Boolean) {
        // Null paths make the copy a silent no-op.
        if (source == null || target == null) return

        val sourceEx = ExifInterface(source)
        val targetEx = ExifInterface(target)

        exifTags.forEach {
            if (skipOrientation && it == ExifInterface.TAG_ORIENTATION) {
                return@forEach
            }
            // Passes the source value and a setter that writes it into the target under the same
            // tag.
            isNotNull(sourceEx.getAttribute(it), targetEx.copyTag(it))
        }

        // Nothing reaches the target file until saveAttributes rewrites it.
        targetEx.saveAttributes()
    }

    private fun ExifInterface.copyTag(tag: String): (String) -> Unit =
        { attr -> setAttribute(tag, attr) }
}
