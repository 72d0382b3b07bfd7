/*
 * Bridges JavaScript running in a WebView page to native actions: haptics, toasts, screenshots,
 * image saving, status bar styling, logout, sharing and closing the screen. The image saver and
 * haptics are pulled once in init from a Hilt entry point on the application. Methods that take
 * JSON parse it inside runCatching and record any failure with ErrorHandler. Depending on the
 * method, they then go on with an empty list or skip the action. JavascriptInterface calls arrive
 * on a WebView background thread, so UI work is posted to the WebView or the activity, or launched
 * in the activity's lifecycle scope.
 */
package kr.mimevik.library.ui.web

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import app.BaseApplication
import app.binding.adapter.JsonUtils
import app.binding.adapter.screenCapture
import device.DeviceInfo
import app.util2.DefaultHolder
import app.util2.ErrorHandler
import app.util2.StorageDownloader
import app.util2.Toaster
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.launch
import kr.mimevik.library.model.ShareKakaoInfoModel
import kr.mimevik.library.model.StatusBarInfo
import kr.mimevik.library.util.Haptics

class WebAppInterface(private val webView: WebView, private val webActivity: WebActivity, private val device: DeviceInfo) {
    private val imageSaver: StorageDownloader
    private val haptics: Haptics

    init {
        // The lookup only succeeds if the application's Hilt component provides WebDependencies,
        // so construction fails otherwise.
        val dependencies = EntryPointAccessors.fromApplication(webActivity.applicationContext, WebDependencies::class.java)
        imageSaver = dependencies.imageSaver
        haptics = dependencies.haptics
    }

    @JavascriptInterface
    fun haptic(typeDescription: String) {
        // The page sends a description string, which is mapped here to a haptic type before it is
        // performed.
        val hapticType = Haptics.HapticType.findByDescription(typeDescription)
        haptics.perform(hapticType)
    }

    /**
     * After recording the non-fatal error, the text is still shown as an error toast, so the
     * page's message reaches the user.
     */
    @JavascriptInterface
    fun showToast(text: String) {
        "[존재할 수 없는 case]Web에서 잘못 호출함. showSuccessToast(), showErrorToast()를 호출해야 함".let {
            ErrorHandler.recordError(IllegalArgumentException(it))
        }
        Toaster.showError(text)
    }

    @JavascriptInterface
    fun showDefaultToast(text: String) {
        Toaster.showDefault(text)
    }

    @JavascriptInterface
    fun showSuccessToast(text: String) {
        Toaster.showSuccess(text)
    }

    @JavascriptInterface
    fun showErrorToast(text: String) {
        Toaster.showError(text)
    }

    @JavascriptInterface
    @SuppressLint("CheckResult")
    fun saveScreenShot() {
        // Launched in the activity's lifecycle scope, so the capture is tied to the activity's
        // lifetime. The page is told 'completed' only when screenCapture returns true.
        webActivity.lifecycleScope.launch {
            if (webView.screenCapture()) {
                emitCompleted()
            }
        }
    }

    @JavascriptInterface
    fun saveImages(imageUrlsJson: String) {
        // The JSON is parsed into a raw List and cast; any parse exception stays inside result
        // rather than escaping to the bridge.
        val result = runCatching { JsonUtils.jsonParser().fromJson(imageUrlsJson, List::class.java) as List<String> }
        result
            .exceptionOrNull()
            ?.let { throwable ->
                "[존재할 수 없는 case][${List::class.java.name}] json 파싱 오류 발생 - ${throwable.message} : $imageUrlsJson".let {
                    ErrorHandler.recordError(IllegalArgumentException(it))
                }
            }
        // A parse failure still goes ahead with an empty list, so requestPermissions is called
        // with no URLs.
        val images = result.getOrNull() ?: emptyList()
        webActivity.lifecycleScope.launch {
            // SaveImagesCallback is handed to the saver; its invoke shows the download-complete
            // success toast.
            imageSaver.requestPermissions(images, WebAppInterface.SaveImagesCallback)
        }
    }

    @JavascriptInterface
    fun setStatusBar(statusBarJson: String) {
        val result = runCatching { JsonUtils.jsonParser().fromJson(statusBarJson, StatusBarInfo::class.java) }
        result
            .exceptionOrNull()
            ?.let { throwable ->
                "[존재할 수 없는 case][${StatusBarInfo::class.java.name}] json 파싱 오류 발생 - ${throwable.message} : $statusBarJson".let {
                    ErrorHandler.recordError(IllegalArgumentException(it))
                }
            }
        val statusBarInfo = result.getOrNull()
        // A failed parse reaches this branch too, so a bad JSON string is recorded twice: once
        // above and once here.
        if (statusBarInfo == null) {
            ErrorHandler.recordError(IllegalArgumentException("상태바 정보를 가져오지 못했습니다. statusBarJson: $statusBarJson"))
        } else {
            // The return inside getOrElse exits setStatusBar itself, so an unparseable color
            // string leaves the status bar untouched. For example, "#FF0000" parses, while an
            // unknown color name throws.
            val color = runCatching { Color.parseColor(statusBarInfo.color) }.getOrElse {
                ErrorHandler.recordError(IllegalArgumentException("상태바 색상을 파싱하지 못했습니다. statusBarJson: $statusBarJson"))
                return
            }
            // Only DARK yields dark icons; any other brightness value gives light icons.
            val isDarkTheme = statusBarInfo.contentBrightness == StatusBarInfo.ContentBrightness.DARK
            // applyStatusBarColor touches the window, so it has to run on the UI thread rather
            // than the bridge thread.
            webActivity.runOnUiThread {
                webActivity.applyStatusBarColor(
                    color,
                    darkIcons = isDarkTheme
                )
            }
        }
    }

    @JavascriptInterface
    fun logout() {
        // Without a main activity class there is nowhere to navigate, so the method returns before
        // anything is cleared.
        if (BaseApplication.requireInstance().mainActivityClass == null) {
            ErrorHandler.recordError(IllegalArgumentException("Application의 Login Class가 정의되어 있지 않음"))
            return
        }

        DefaultHolder.clear2()
        BaseApplication.requireInstance().run {
            val intent = Intent(webActivity, mainActivityClass).apply {
                // CLEAR_TASK together with NEW_TASK removes the existing activities, so Back
                // cannot return to this web screen after logout.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            webActivity.startActivity(intent)
            // Cookies are removed after the new activity is started; the null callback means
            // completion is not reported.
            CookieManager.getInstance().removeAllCookies(null)
        }
    }

    @JavascriptInterface
    fun shareKakaoLink(shareKakaoJson: String) {
        val result = runCatching {
            JsonUtils.jsonParser().fromJson(shareKakaoJson, ShareKakaoInfoModel::class.java)
        }
        result
            .exceptionOrNull()
            ?.let { throwable ->
                "[존재할 수 없는 case][${ShareKakaoInfoModel::class.java.name}] json 파싱 오류 발생 - ${throwable.message} : $shareKakaoJson".let {
                    ErrorHandler.recordError(IllegalArgumentException(it))
                }
            }
        // When the JSON fails to parse, the result is null and a second error is recorded instead
        // of sharing.
        result.getOrNull()
            ?.let { shareKakaoInfoModel ->
                device.share(shareKakaoInfoModel.toDomain())
            }
            ?: run {
                "[존재할 수 없는 case]카카오 공유하기를 실패 했습니다." .let {
                    ErrorHandler.recordError(IllegalArgumentException(it))
                }
            }
    }

    @JavascriptInterface
    fun finish(sendBroadCast: Boolean) {
        // Posted to the WebView's thread because the dialog and finish calls must run on the UI
        // thread.
        webView.post {
            if (sendBroadCast) {
                webActivity.showExitDialog()
            } else {
                webActivity.finishAndExit()
            }
        }
    }

    @JavascriptInterface
    fun complete() {
        webView.post {
            webActivity.finishWithResult()
        }
    }

    private fun emitCompleted() {
        webView.post {
            // Signals the page through window.tunnel.emit, so the page must define window.tunnel
            // for this to have an effect.
            webView.loadUrl("javascript:window.tunnel.emit('completed')")
        }
    }

    /**
     * A singleton implementing a no-argument function type, so it can be passed wherever a () ->
     * Unit callback is expected.
     */
    private object SaveImagesCallback : () -> Unit {

        override fun invoke() {
            showCompleted()
        }

        private fun showCompleted() {
            Toaster.showSuccess("다운로드가 완료되었습니다.")
        }
    }

    /**
     * Read only once, in init, through EntryPointAccessors.
     */
    interface WebDependencies {
        val imageSaver: StorageDownloader
        val haptics: Haptics
    }
}
