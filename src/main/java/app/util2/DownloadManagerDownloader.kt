/*
 * Queues a download and, when the base class's after-download hook runs, opens the finished file
 * by the URI the download manager gives for that download id. No storage permission is ever
 * requested.
 */
package app.util2

import android.content.ActivityNotFoundException
import android.content.Context
import app.util2.ErrorHandler as ErrorLogger
import android.content.Intent

class DownloadManagerDownloader(private val context: Context) : BaseDownloader(context) {

    override suspend fun isStoragePermissionGranted(): Boolean {
        return true
    }

    override fun startDownload(task: DownloadRequest.FileWithMimeType) {
        val downloadId = enqueueDownload(task.url)
        runAfterDownload {
            openDownloadedFile(downloadId)
        }
    }

    private fun enqueueDownload(url: String): Long {
        val request = createRequest(url)
        return downloadManager.enqueue(request)
    }

    private fun openDownloadedFile(downloadId: Long) {
        val uri = downloadManager.getUriForDownloadedFile(downloadId)
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // The read grant lets the viewing app open the URI, and NEW_TASK is needed because
            // context may not be an activity.
            flags =
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true)
            data = uri
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ErrorLogger.recordError(e)
        }
    }
}
