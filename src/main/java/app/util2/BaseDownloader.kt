/*
 * Queues downloads with the Android DownloadManager, saving each file into the public Downloads
 * directory. Both public entry points check storage permission, may register a one-shot completion
 * receiver, then wrap their input in a DownloadRequest for checkPermissionAndStartDownloadFlow to
 * dispatch. Single-file and multi-file requests are enqueued here, while a request carrying a MIME
 * type goes to the subclass's startDownload. Subclasses supply the permission check and that
 * startDownload step.
 */
package app.util2

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Environment
import androidx.core.net.toUri

abstract class BaseDownloader(private val context: Context) : StorageDownloader {

    /**
     * Resolved on first access through the downloadManager getter, so the system service is looked
     * up only once a download is enqueued.
     */
    private val downloadManagerLazy = lazy {
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    override suspend fun requestPermissions(urls: List<String>, onComplete: (() -> Unit)?) {
        // A receiver is registered only when a callback is given and permission is granted, and
        // before enqueueing so a quickly finished download is not missed.
        if (!isStoragePermissionGranted()) return
        onComplete?.let(::ListenerWrapper)?.let(::registerCompletionReceiver)
        // A list of three URLs becomes three separate enqueue calls, one DownloadManager request
        // each.
        checkPermissionAndStartDownloadFlow(urls.let { DownloadRequest.DownloadFiles(urls = it) })
    }

    override suspend fun startDownloadAndOpenFlow(
        url: String,
        mimeType: String,
        onComplete: (() -> Unit)?
    ) {
        if (!isStoragePermissionGranted()) return
        onComplete?.let(::ListenerWrapper)?.let(::registerCompletionReceiver)
        checkPermissionAndStartDownloadFlow(DownloadRequest.FileWithMimeType(url, mimeType))
    }

    private suspend fun checkPermissionAndStartDownloadFlow(request: DownloadRequest) {
        // Permission is checked again here, so the dispatch returns without enqueueing whenever it
        // is not granted.
        if (!isStoragePermissionGranted()) return
        when (request) {
            is DownloadRequest.DownloadFiles -> request.urls.forEach {
                enqueueDownload(DownloadRequest.DownloadFile(it))
            }

            is DownloadRequest.FileWithMimeType -> startDownload(request)
            is DownloadRequest.DownloadFile -> enqueueDownload(request)
        }
    }

    private fun enqueueDownload(holder: Downloadable) {
        downloadManager.enqueue(createRequest(holder.url))
    }

    protected abstract suspend fun isStoragePermissionGranted(): Boolean

    // The receiver unregisters itself after the first completed download.
    protected fun registerCompletionReceiver(listener: Listener) {
        context.registerReceiver(
            CompletionReceiver(listener),
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )
    }

    protected fun createRequest(url: String): DownloadManager.Request =
        url.toUri().let { uri ->
            DownloadManager.Request(uri)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    uri.lastPathSegment
                )
        }

    protected val downloadManager get() = downloadManagerLazy.value

    // Runs the block once, when the next download completes.
    protected fun runAfterDownload(block: () -> Unit) {
        registerCompletionReceiver(ListenerWrapper(block))
    }

    protected abstract fun startDownload(task: DownloadRequest.FileWithMimeType)

    /**
     * Lets enqueueDownload take either single-URL request, so DownloadFiles is split into
     * DownloadFile items first.
     */
    protected sealed interface Downloadable {
        val url: String
    }

    protected interface Listener {
        fun onComplete()
    }

    protected sealed interface DownloadRequest {
        data class DownloadFile(override val url: String) : DownloadRequest, Downloadable
        data class DownloadFiles(val urls: List<String>) : DownloadRequest
        data class FileWithMimeType(
            override val url: String,
            val mimeType: String
        ) : DownloadRequest, Downloadable
    }

    private data class ListenerWrapper(val function: () -> Unit) : Listener {
        override fun onComplete() {
            function()
        }
    }

    /**
     * Fires on the first ACTION_DOWNLOAD_COMPLETE broadcast it receives, whichever download id
     * that broadcast carries.
     */
    private class CompletionReceiver(private val listener: Listener) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            listener.onComplete()
            context.unregisterReceiver(this)
        }
    }
}
