package app.util2

import android.content.Context
import android.graphics.Bitmap
import android.os.Build

/**
 * 비트맵을 앨범 디렉토리에 저장하는 기능 제공
 * */
interface BitmapSaver {
    companion object {
        /**
         * Android Q and above writes through MediaStore. Older versions write a file path
         * directly.
         */
        fun create(context: Context): BitmapSaver = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> BaseBitmapSaver.MediaStoreSaver(context)
            else -> BaseBitmapSaver.LegacyBitmapSaver(context)
        }

        fun factory(context: Context): BitmapSaver = create(context)
    }

    suspend fun save(bitmap: Bitmap, fileName: String): Result<Boolean>
}
