/*
 * Shows a price chart page in a WebView, drives it with JavaScript commands, and receives calls
 * back from the page through a JavaScript interface. loadChart needs setCarHashId to have stored
 * an id first. Starting a page load shows the placeholder, and the page's call to
 * completeInitChart fades it out and subscribes PLAY to page-finished events. Because the subject
 * replays its last value, PLAY is sent at once if the page has already finished, and again on each
 * later finish.
 */
package kr.mimevik.heydealer.ui.register.price.chart

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.WebViewBinding
import javax.inject.Inject
import kr.mimevik.heydealer.R
import kr.mimevik.library.ui.web.CustomWebViewClient
import kr.mimevik.library.util.Haptics
import io.reactivex.subjects.BehaviorSubject
import app.util2.Toaster
import app.platform.WebHelper
import io.reactivex.disposables.Disposable

@AndroidEntryPoint
class RegisterPriceChartWebView constructor(
    context: Context,
    attrs: AttributeSet?
) :
    Hilt_RegisterPriceChartWebView<WebViewBinding>(
        R.layout.view_register_price_chart,
        context,
        attrs
    ) {

    companion object {
        private const val BASE_URL = "https://m.chart.example/"
    }

    enum class ChartCommand(
        val command: String
    ) {
        PLAY("play"),
        DESTROY("destroy"),
        RELOAD("reload")
    }

    @Inject
    lateinit var webHelper: WebHelper

    @Inject
    lateinit var haptic: Haptics

    private var carHashId: String? = null

    private var playDisposable: Disposable? = null

    var chardLoadingFinishListener: (() -> Unit)? = null

    /**
     * Keeps the latest page-finished signal so that a subscriber arriving late still receives it.
     */
    private val pageFinishedSubject = BehaviorSubject.create<Unit>()

    init {
        setupWebView()
    }

    fun setCarHashId(hashId: String?) {
        // A null id is ignored, so any id set earlier is kept.
        hashId ?: return

        carHashId = hashId
    }

    private fun setShimmerVisible(visible: Boolean) {
        binding.placeholder.isVisible = visible
    }

    private fun setupWebView() {
        val webView = binding.webView
        val settings = webView.settings
        with(settings) {
            setAppCacheEnabled(false)
            cacheMode = WebSettings.LOAD_NO_CACHE
            // JavaScript must stay enabled for sendCommand and the "Android" interface to work.
            javaScriptEnabled = true
        }

        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false

        webView.webViewClient = object : CustomWebViewClient() {
            override fun onLoadError() {
                Toaster.showError("주소를 읽는 도중 에러가 발생했습니다.")
                setShimmerVisible(false)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                pageFinishedSubject.onNext(Unit)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                setShimmerVisible(true)
            }
        }

        // Exposes the @JavascriptInterface methods to the page as Android.completeInitChart() and
        // Android.completeDisplayChart().
        webView.addJavascriptInterface(
            this,
            "Android"
        )
    }

    fun subscribePlay() {
        // Disposing the previous subscription first leaves only one, so each page finish sends
        // PLAY once.
        playDisposable?.dispose()
        playDisposable = pageFinishedSubject.subscribe { sendCommand(ChartCommand.PLAY) }
    }

    private fun sendCommand(command: ChartCommand) {
        // Calls the page's global function of that name; for example, PLAY becomes
        // "javascript:play()".
        binding.webView.loadUrl("javascript:${command.command}()")
    }

    fun loadChart() {
        // Does nothing until an id is set, and the request headers come from WebHelper for the
        // full URL.
        carHashId ?: return

        val url = BASE_URL + carHashId
        binding.webView.loadUrl(
            url,
            webHelper.getHeaders(url)
        )
    }

    fun reloadChart() {
        sendCommand(ChartCommand.RELOAD)
    }

    @JavascriptInterface
    fun completeDisplayChart() {
        chardLoadingFinishListener?.invoke()
    }

    @JavascriptInterface
    fun completeInitChart() {
        // Interface calls arrive off the main thread, so the view work is posted to the UI thread.
        // The placeholder fades to transparent after 400 ms but its visibility stays on.
        post {
            binding.placeholder.apply {
                animate()
                    .alpha(0f)
                    .setStartDelay(400L)
                    .start()
            }

            subscribePlay()
            haptic.cancel()
        }
    }

    override fun onDetachedFromWindow() {
        // DESTROY is sent before super so the page is told to tear down while the view is still
        // attached; clearCache(false) then clears only the in-memory cache and keeps disk files.
        sendCommand(ChartCommand.DESTROY)
        super.onDetachedFromWindow()
        binding.webView.clearCache(false)
    }
}
