package app.util2

import android.content.Context
import android.os.Build

interface StorageDownloader {
    /**
     * 다운로드를 시작하고 다운로드 완료시 다운로드된 파일을 띄운다.
     *
     * @param fileUrl 다운로드할 파일 URL
     * @param onDenied 권한이 거부되었을 경우 실행할 블록
     */
    suspend fun startDownloadAndOpenFlow(
        fileUrl: String,
        filename: String,
        onDenied: (() -> Unit)? = null,
    )

    suspend fun requestPermissions(
        permissions: List<String>,
        onDenied: (() -> Unit)?,
    )

    companion object {
        // From Q the DownloadManagerDownloader is used, on older releases the LegacyDownloader.
        fun getInstance(
            context: Context,
        ): StorageDownloader = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            DownloadManagerDownloader(context)
        } else {
            LegacyDownloader(context)
        }
    }
}
