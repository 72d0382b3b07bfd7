/*
 * Hosts a WebView whose address, title, subtitle, toolbar visibility and cache policy come either
 * from a VIEW deep link's query parameters or from intent extras and saved state. onCreate reads
 * these and configures the WebView. It then loads the URL with headers from WebHelper, or first
 * shows WebUrlChangeDialogFragment when developer mode asks for it, and that dialog answers
 * through onUrlChanged. Query flags on the page currently shown steer exits: is_completed ends
 * with RESULT_OK on back, and is_single_top blocks WebView back-navigation, asks before leaving
 * and ends through finishAffinity. The loading indicator follows page start and finish.
 */
package kr.mimevik.library.ui.web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import dialog.ConfirmDialogBuilder
import device.DeviceInfo
import app.platform.WebHelper
import app.binding.WebToolbarBinding
import com.gun0912.tedonactivityresult.TedRxOnActivityResult
import kotlinx.coroutines.launch
import javax.inject.Inject
import kr.mimevik.library.developer.DeveloperModeUtil
import kr.mimevik.library.enums.ActivityTransitionType
import app.LayoutIds
import app.TextColorIds
import app.ui.base.ActivityTemplate
import app.util2.DebugLog
import app.util2.ErrorHandler
import app.util2.StorageDownloader
import app.util2.Toaster

open class WebActivity : BaseWebActivity<WebToolbarBinding>(),
    WebUrlChangeDialogFragment.UrlChangeListener{

    companion object: ActivityTemplate<WebActivity>()

    /**
     * Set at start-up from the arguments, then overwritten with the WebView's current address each
     * time isCompletedUrl or isSingleTopUrl runs, so saved state and screenName follow the latest
     * page.
     */
    protected var url: String? = null
    private var title: String? = null
    protected var subtitle: String? = null
    private var toolbarVisible = false
    /**
     * When true, the WebView is set to LOAD_NO_CACHE; when false it keeps its default cache mode.
     */
    private var noCache = true

    override val layoutId: Int get() = LayoutIds.activityWeb

    /**
     * Falls back from title to url, and to a fixed placeholder when both are null.
     */
    override val screenName: String get() =
        "웹 - ${title ?: url ?: "알 수 없음"}"

    @Inject
    lateinit var downloader: StorageDownloader

    @Inject
    lateinit var device: DeviceInfo

    @Inject
    lateinit var webHelper: WebHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        // Android requires this call before any WebView is created, so it runs ahead of
        // super.onCreate.
        WebView.enableSlowWholeDocumentDraw()
        super.onCreate(savedInstanceState)

        readTransitionFromIntent(ActivityTransitionType.BOTTOM_UP)
        setStatusBarColor(TextColorIds.statusBar)

        // Must run before restyleToolbarTexts and setupWebView, which read toolbarVisible, title,
        // subtitle and noCache.
        readArguments(savedInstanceState)

        restyleToolbarTexts()

        setupWebView()

        val targetUrl = url
        // A missing or blank URL is reported and the activity closes without loading anything.
        if (targetUrl.isNullOrBlank()) {
            ErrorHandler.handleError(IllegalArgumentException("유효하지 않은 URL주소: $targetUrl"))
            finish()
            return
        }

        showLoading() //로딩상태로 시작

        // 주소 변경이 필요한 경우에는 변경 대화창 띄워서 주소 변경
        if (DeveloperModeUtil.needChangeWebUrl()) showUrlChangeDialog(targetUrl)
        else loadUrl(targetUrl)
    }

    /**
     * [WebView]설정
     * 자바스크립트 인터페이스용 [WebAppInterface] 인스턴스 설정
     * [CustomWebViewClient], [WebChromeClient] 인스턴스 설정
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.webView.apply {
            if (noCache) {
                settings?.apply {
                    cacheMode =  WebSettings.LOAD_NO_CACHE
                }
            }
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.builtInZoomControls = true
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.displayZoomControls = false
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            settings.mediaPlaybackRequiresUserGesture = false // auto Video Play
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false

            // Link routing comes from CustomWebViewClient; this subclass adds a toast on launch
            // failure and ties the loading indicator to page start and finish.
            webViewClient = object : CustomWebViewClient() {
                override fun onLoadError() {
                    Toaster.showError("주소를 읽는 도중 에러가 발생했습니다.")
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    hideLoading()
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    showLoading()
                }
            }

            webChromeClient = object : WebChromeClient() {
                override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                    DebugLog.info("message : ${consoleMessage?.message()}")
                    return super.onConsoleMessage(consoleMessage)
                }

                // Returning true tells the WebView the chooser is handled here, so
                // filePathCallback is answered later, either with the parsed result or with null
                // on error.
                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    filePathParams: FileChooserParams?
                ): Boolean {
                    // 파일 선택 창 Start Intent 설정
                    val intent =
                        Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                            addCategory(Intent.CATEGORY_OPENABLE)
                            type = "*/*"
                            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "application/pdf"))
                        }

                    TedRxOnActivityResult.with(this@WebActivity)
                        .startActivityForResult(Intent.createChooser(intent, "첨부파일 선택"))
                        .subscribe(
                            { result ->
                                // 첨부파일 접근 권한 설정
                                if (result.data?.data != null) {
                                    // ACTION_OPEN_DOCUMENT results can be made persistable, which
                                    // keeps read access to the picked document after this result
                                    // is handled.
                                    contentResolver.takePersistableUriPermission(
                                        result.data?.data!!,
                                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                                    )
                                }

                                // parseResult gives null unless the result code is RESULT_OK, so a
                                // cancelled pick passes null to the page.
                                val parsedResults = FileChooserParams.parseResult(result.resultCode, result.data)
                                filePathCallback?.onReceiveValue(parsedResults)
                            },
                            {
                                ErrorHandler.handleError(it)
                                filePathCallback?.onReceiveValue(null)
                            }
                        )
                    return true
                }
            }

            // Page JavaScript reaches WebAppInterface through the global object named Android.
            addJavascriptInterface(WebAppInterface(webView = this, webActivity = this@WebActivity, device), "Android")

            // Only url and mimeType are passed to the downloader; the other listener arguments are
            // ignored.
            setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->

                this@WebActivity.lifecycleScope.launch {
                    downloader.startDownloadAndOpenFlow(url, mimeType)
                }
            }
        }
    }

    private fun restyleToolbarTexts() {
        binding.toolbar.visibility = if (toolbarVisible) View.VISIBLE else View.GONE

        setTitle(title)
        setSubtitleText(subtitle)

        // The navigation button skips WebView history and goes straight to confirmExit.
        binding.toolbar.setNavigationOnClickListener {
            confirmExit()
        }
    }

    private fun showUrlChangeDialog(virtualUrl: String) {
        // Nothing loads until the dialog calls onUrlChanged; this activity implements
        // UrlChangeListener, so it can receive that call.
        WebUrlChangeDialogFragment.newInstance(supportFragmentManager, virtualUrl)
    }

    override fun onUrlChanged(webUrl: String) {
        loadUrl(webUrl)
    }

    private fun loadUrl(url: String) {
        // Headers come from WebHelper only for URLs loaded through this method, not for links
        // followed inside the page.
        binding.webView.loadUrl(url, webHelper.getHeaders(url))
    }

    private fun confirmExit() {
        // Single-top pages ask before leaving; other pages finish at once.
        if (isSingleTopUrl())
            showExitDialog()
        else
            finish()
    }

    /**
     * 종료를 확인하는 다이얼로그를 띄워줍니다.
     */
    fun showExitDialog() {
        ConfirmDialogBuilder(this)
            .setMessage("정말 종료하시겠습니까?")
            .setPositiveText("종료")
            .setNegativeText("취소")
            .show()
            .subscribe(
                { finishAndExit() },
                { throwable -> ErrorHandler.handleError(throwable) }
            )
    }

    /**
     * 현재 URL 파라메터["is_completed"] == true 이면 RESULT_OK로 종료해주고
     * 아니면 이전 페이지로 돌아가거나 종료를 확인합니다.
     */
    override fun onBackPressed() {
        // Order matters: a completed page wins over back history, and single-top pages never step
        // back in the WebView. Example: a current URL ending in
        // ?is_completed=true&is_single_top=true calls finishWithResult, which then ends through
        // finishAffinity.
        if (isCompletedUrl()) finishWithResult()
        else if (!isSingleTopUrl() && binding.webView.canGoBack()) binding.webView.goBack()
        else confirmExit()
    }

    /**
     * 해당 WebView종료시에 RESULT_OK의 결과값을 가지고 종료합니다.
     * 그럼으로써 호출자는 이 엑티비티 종료 이후 RESULT_OK값을 잡을 수 있습니다.
     */
    fun finishWithResult() {
        setResult(Activity.RESULT_OK) //result code OK로 종료
        finishAndExit()
    }

    fun finishAndExit() {
        if (isSingleTopUrl()) finishAffinity() // 태스크의 모든 액티비티 종료
        else finish() // 종료
    }

    /**
     * 현재 로드된 WebView의 주소의 파라메터를 검사해서 true/false를 반환합니다.
     */
    private fun isCompletedUrl(): Boolean {
        // Refreshing url here keeps onSaveInstanceState and screenName on the page actually shown.
        url = binding.webView.url
        return try {
            // getBooleanQueryParameter treats any value other than false or 0 as true, so
            // ?is_completed=1 and ?is_completed=yes both count, and a missing parameter gives
            // false. Opaque URIs throw, and the error is recorded and treated as false.
            Uri.parse(url).getBooleanQueryParameter("is_completed", false)
        } catch (e: Exception) {
            ErrorHandler.recordError(e)
            false
        }
    }

    /**
     * 현재 로드된 WebView의 주소의 파라메터를 검사해서 true/false를 반환합니다.
     */
    private fun isSingleTopUrl(): Boolean {
        url = binding.webView.url
        return try {
            // Same parsing rules as isCompletedUrl; this result decides exit confirmation, back
            // navigation and whether finishAffinity is used.
            Uri.parse(url).getBooleanQueryParameter("is_single_top", false)
        } catch (e: Exception) {
            ErrorHandler.recordError(e)
            false
        }
    }

    /**
     * 로딩 이팩트 표시
     */
    fun showLoading() {
        binding.setLoading(true)
    }

    /**
     * 로딩 이팩트 삭제
     */
    fun hideLoading() {
        binding.setLoading(false)
    }

    /**
     * The keys match readArguments' extras branch; for a VIEW intent, readArguments ignores this
     * bundle and reads the intent data again.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.apply {
            putString("url", url)
            putString("title", title)
            putString("subtitle", subtitle)
            putBoolean("toolbar", toolbarVisible)
            putBoolean("no_cache", noCache)
        }
        super.onSaveInstanceState(outState)
    }

    fun readArguments(savedInstanceState: Bundle?) {
        when (intent.action) {
            Intent.ACTION_VIEW -> {
                // A VIEW intent without data leaves every field at its default, so onCreate then
                // finishes on the null url.
                val uri = intent.data ?: return

                url = uri.getQueryParameter("url")
                title = uri.getQueryParameter("title")
                subtitle = uri.getQueryParameter("subtitle")
                // Both flags default to true when absent; for example, ?url=...&toolbar=false
                // hides the toolbar and still skips the cache.
                toolbarVisible = uri.getBooleanQueryParameter("toolbar", true)
                noCache = uri.getBooleanQueryParameter("no_cache", true)
            }
            else -> {
                // Saved state takes precedence over launch extras; with neither, the field
                // defaults stay (toolbar hidden, no cache).
                val extras = savedInstanceState ?: intent.extras ?: return
                url = extras.getString("url")
                title = extras.getString("title")
                subtitle = extras.getString("subtitle")
                toolbarVisible = extras.getBoolean("toolbar", true)
                noCache = extras.getBoolean("no_cache", true)
            }
        }
    }
}
