/*
 * Saves a bitmap through BitmapUtil, naming the file with the current timestamp by default.
 */
@file:JvmName("BitmapExtensionsKt")

package app.binding.adapter

import android.graphics.Bitmap
import app.util2.DateFormatter
import kr.mimevik.library.util.BitmapUtil

fun Bitmap.saveToFile(fileName: String = DateFormatter.currentTimestamp()) {
    BitmapUtil.saveBitmap(this, fileName)
}
