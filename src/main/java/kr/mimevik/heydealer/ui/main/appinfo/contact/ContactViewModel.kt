/*
 * Backs the contact screen. It holds the inquiry title and content and an expanded flag, sends the
 * inquiry through the SMS use case, and opens the service terms URL taken from the app metadata.
 * Sending goes through execute, which shows loading before the block runs; the success path hides
 * it again. The terms lookup goes through subscribe, which maps each DataResource to its
 * presentation model and passes the data to the handler.
 */
package kr.mimevik.heydealer.ui.main.appinfo.contact

import activity.Singleton
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.binding.adapter.applySchedulersWithLifecycle
import app.data.result.DataResource
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import app.binding.adapter.mapResourceData
import app.mvvm.BaseViewModel
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.toPresentation
import usecase.AppMetaUseCase
import usecase.SendSmsUseCase
import usecase2.UrlUseCase

class ContactViewModel(
    private val sendInquiryUseCase: SendSmsUseCase,
    private val getInitializeAppInfoUseCase: AppMetaUseCase,
    private val showWebUseCase: UrlUseCase,
) : BaseViewModel<Singleton>() {

    val inquiryTitle = MutableLiveData<String>()
    val inquiryContent = MutableLiveData<String>()

    private val expanded = MutableLiveData(false)
    val expandedState: LiveData<Boolean> = expanded

    fun toggleExpanded() {
        // expanded starts as false, so requireNotNull only throws if something sets the value to
        // null.
        with(expanded) { value = !requireNotNull(value) { "LiveData value is null: $this" } }
    }

    fun sendInquiry() {
        val title = inquiryTitle.value
        val content = inquiryContent.value
        // Title and content must both be non-null and non-empty; otherwise a toast is shown and
        // nothing is sent.
        if (title.isNullOrEmpty() || content.isNullOrEmpty()) {
            showToast(R.string.toast_message_text_not_inputted)
            return
        }

        execute {
            await(sendInquiryUseCase.sendSms(title, content))?.let {
                showSuccessToast(R.string.inquiry_complete)
                hideLoading()
            }
        }
    }

    fun showServiceTerms() {
        subscribe(getInitializeAppInfoUseCase.fetchAppMeta().applySchedulersWithLifecycle(this).mapResourceData { it.toPresentation() }) {
            // If the metadata has no service terms URL, nothing is opened.
            val termsUrl = it.getServiceTermsUrl() ?: return@subscribe

            showWebUseCase.openUrl(termsUrl)
        }
    }

    /**
     * Runs block with the loading indicator shown; block hides it when it is done, and a failure
     * hides it through the error handling.
     */
    private fun execute(block: suspend CoroutineScope.() -> Unit) = launchTagged {
        showLoading()
        block()
    }

    private fun <T : Any> subscribe(source: Observable<DataResource<T>>, onNext: (T) -> Unit) =
        source.subscribeDataResourceImpl(onNext = onNext)
}
