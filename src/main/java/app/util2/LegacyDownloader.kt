package app.util2

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import app.util2.ErrorHandler as ErrorLogger
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.FileUriExposedException
import app.StringIds
import java.io.File
import com.gun0912.tedpermission.coroutine.TedPermission as PermissionRequest

class LegacyDownloader(private val context: Context) : BaseDownloader(context) {

    override suspend fun isStoragePermissionGranted(): Boolean {
        // Suspends until the user answers the permission prompt; the permission library shows the
        // deny and rationale texts.
        val permissionRequest = PermissionRequest.create().setPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).setDeniedMessage(StringIds.permissionDeniedMessage).setRationaleMessage(StringIds.permissionRationaleMessage).check()
        return permissionRequest.isGranted()
    }

    override fun startDownload(task: DownloadRequest.FileWithMimeType) {
        val destinationFile = downloadToFile(task)
        runAfterDownload {
            openFile(file = destinationFile, mimetype = task.mimeType)
        }
    }

    private fun downloadToFile(downloadRequest: Downloadable): File {
        val fileName = Uri.parse(downloadRequest.url).lastPathSegment
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path, File(fileName).name)
        // A leftover file with the same name is removed before the new download is queued.
        if (file.exists()) {
            file.delete()
        }
        downloadManager.enqueue(createRequest(downloadRequest.url))
        return file
    }

    private fun openFile(file: File, mimetype: String) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            setDataAndType(Uri.fromFile(file), mimetype)
        }
        try {
            // When no app can open the file, or the file link may not leave the app (from N on,
            // with no provider to share it), the error is logged and not thrown.
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ErrorLogger.recordError(e)
        } catch (e: FileUriExposedException) {
            ErrorLogger.recordError(e)
        }
    }
}
