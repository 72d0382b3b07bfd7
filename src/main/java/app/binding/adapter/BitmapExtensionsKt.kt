@file:JvmName("BitmapExtensionsKt")

package app.binding.adapter

import android.graphics.Bitmap
import app.util2.currentTimestamp
import kr.mimevik.library.util.BitmapUtil

/**
 * The default name is evaluated per call, so each save gets a fresh timestamp.
 */
fun Bitmap.saveToFile(fileName: String = currentTimestamp()) {
    BitmapUtil.instance.saveBitmap(this, fileName)
}
