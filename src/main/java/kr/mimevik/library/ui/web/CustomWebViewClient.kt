/*
 * Decides which links a WebView hands to other apps instead of loading them. tel links open the
 * dialer, intent: URIs are parsed and launched as browsable intents, and a fixed set of schemes
 * opens with ACTION_VIEW. Any other scheme returns false, so the WebView loads it itself. A failed
 * launch is recorded and reported through onLoadError, which subclasses supply.
 */
package kr.mimevik.library.ui.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.util2.DebugLog
import app.util2.ErrorHandler

abstract class CustomWebViewClient: WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri: Uri = request.url
        DebugLog.debug("uri: $uri")

        // A URI without a scheme is consumed (true), so the WebView never tries to load it.
        val scheme = uri.scheme
            ?: return true

        return runCatching {
            when (scheme) {
                "tel" -> {
                    launchIntent(view.context, Intent(Intent.ACTION_DIAL, uri))
                }
                "intent" -> {
                    launchIntent(view.context, Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME).apply {
                        // Opened as a browser opens it: no named component or selector.
                        addCategory(Intent.CATEGORY_BROWSABLE)
                        component = null
                        selector = null
                    })
                }
                "market", "heydealer", "heydealerfordealer" -> {
                    launchIntent(view.context, Intent(Intent.ACTION_VIEW, uri))
                }
                else -> return false
            }
            true
        }.getOrElse {
            false
        }
    }

    /**
     * Launch failures, for example when no activity handles the intent, are caught here, so
     * shouldOverrideUrlLoading still returns true.
     */
    private fun launchIntent(context: Context, intent: Intent) {
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            ErrorHandler.recordError(e)
            onLoadError()
        }
    }

    /**
     * 에러가 발생했을 때.
     */
    abstract fun onLoadError()

    companion object
}
