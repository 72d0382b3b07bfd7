/*
 * Shows a postcode search page in a WebView and returns the address that the page reports as this
 * activity's result. setupWebView turns off caching, turns on JavaScript, installs a client that
 * drives the progress bar and registers the activity as the script object "Android". onCreate runs
 * it before loadUrl so the client and interface exist before the page loads. The page calls
 * completeInputAddress with JSON, which is parsed into AddressInfoModel and put into the result
 * Intent before finishing. Callers go through the companion's subscribe, which reads the same
 * extra back.
 */
package kr.mimevik.library.ui.address

import activity.Singleton
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.view.isVisible
import app.LayoutIds
import app.binding.adapter.JsonUtils
import app.binding.WebViewBinding
import javax.inject.Inject
import kr.mimevik.library.enums.ActivityTransitionType
import kr.mimevik.library.model.AddressInfoModel
import kr.mimevik.library.ui.web.CustomWebViewClient
import app.ui.base.ActivityTemplate
import io.reactivex.disposables.Disposable
import app.util2.ErrorHandler
import app.util2.Toaster
import app.util2.subdomainPrefix
import viewmodel.ViewModelHolder
import app.platform.WebHelper

class SelectAddressActivity : BaseAddressActivity<WebViewBinding, ViewModelHolder, Singleton>(
    LayoutIds.selectAddress,
    "주소 선택",
) {

    @Inject
    lateinit var webHelper: WebHelper

    override val viewModel: ViewModelHolder = ViewModelHolder()

    private fun setupWebView() {
        binding.webView.apply {
            this.settings.apply {
                // Caching is off so every open fetches the page again, and JavaScript must be on
                // for the page to reach the interface below.
                setAppCacheEnabled(false)
                cacheMode = WebSettings.LOAD_NO_CACHE
                javaScriptEnabled = true
            }
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            // The progress bar shows from onPageStarted until onPageFinished or onLoadError hides
            // it.
            webViewClient = object : CustomWebViewClient() {
                override fun onLoadError() {
                    Toaster.showError("주소를 읽는 도중 에러가 발생했습니다.")
                    setProgressVisible(false)
                }

                override fun onPageFinished(
                    view: WebView?,
                    url: String?,
            ) {
                    super.onPageFinished(view, url)
                    setProgressVisible(false)
                }

                override fun onPageStarted(
                    view: WebView?,
                    url: String?,
                    favicon: Bitmap?,
            ) {
                    super.onPageStarted(view, url, favicon)
                    setProgressVisible(true)
                }
            }
            // Page script reaches the @JavascriptInterface methods of this activity as
            // window.Android.
            addJavascriptInterface(this@SelectAddressActivity, "Android") // 자바스크립트와 인터페이스
        }
    }

    private fun setProgressVisible(visibility: Boolean) {
        binding.progressBar.isVisible = visibility
    }

    /**
     * Called from page script on the WebView's JavaScript bridge thread, not the main thread.
     */
    @JavascriptInterface
    fun completeInputAddress(addressInfoJson: String) {
        // A thrown parse error is reported and becomes null, so it also lands in the elvis branch
        // below, as does a null parse result.
        val addressInfo = runCatching { JsonUtils.jsonParser().fromJson(addressInfoJson, AddressInfoModel::class.java) }
            .onFailure {
                ErrorHandler.handleError(
                    IllegalArgumentException(
                        "[존재할 수 없는 case]" +
                            "[${AddressInfoModel::class.java.name}] json 파싱 오류 발생 - ${it.message} : $addressInfoJson",
                    ),
                )
            }
            .getOrNull()
            ?: run {
                ErrorHandler.handleError(
                    IllegalArgumentException("[존재할 수 없는 case]" + "주소정보 결과 문제: $addressInfoJson"),
                )
                // Returns without setResult or finish, so the page stays open.
                return
            }

        Intent().apply {
            // The key must match the one subscribe reads.
            putExtra(EXTRA_ADDRESS_INFO, addressInfo)
        }.let {
            setResult(Activity.RESULT_OK, it)
        }
        // finish comes after setResult so the caller receives RESULT_OK with the address.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readTransitionFromIntent(ActivityTransitionType.BOTTOM_UP) // 바닥에서 위로 올라오는 애니메이션
        setupWebView()
        // The request carries the headers webHelper builds for this URL.
        binding.webView.loadUrl(
            postcodeUrl,
            webHelper.getHeaders(postcodeUrl)
        )
    }

    companion object : ActivityTemplate<SelectAddressActivity>() {
        private const val EXTRA_ADDRESS_INFO = "EXTRA_ADDRESS_INFO"

        /**
         * The host changes with subdomainPrefix().
         */
        private val postcodeUrl = "https://${subdomainPrefix()}postcode.service.example"

        /**
         * The block reads the extra written by completeInputAddress and throws
         * IllegalArgumentException if it is missing, before subscribeAction runs.
         */
        fun subscribe(
            context: Context,
            subscribeAction: (AddressInfoModel) -> Unit,
        ): Disposable = startActivityForResult(context) {
            val addressInfo = getParcelableExtra<AddressInfoModel>(EXTRA_ADDRESS_INFO)
                ?: throw IllegalArgumentException(
                    "$EXTRA_ADDRESS_INFO 해당하는 정보가 없음",
                )

            subscribeAction(addressInfo)
        }
    }

    override fun handleViewEvent(event: Singleton) {
        TODO("Not yet implemented")
    }

}
