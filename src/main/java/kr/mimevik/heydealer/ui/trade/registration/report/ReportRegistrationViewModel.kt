/*
 * Holds the report text for one car and sends it through the trade-detail update use case with the
 * registration page type. sendReport rejects an unset or empty text with a toast; otherwise it
 * requests dismissal and launches the send, whose block shows a success toast and posts
 * reportCompleted for the dialog to observe.
 */
package kr.mimevik.heydealer.ui.trade.registration.report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.binding.adapter.getRequired
import app.common.PageType
import app.mvvm.BaseViewModel
import app.util2.EventSubject
import app.util2.LiveEvent
import activity.Singleton
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.mimevik.heydealer.R
import kotlinx.coroutines.launch
import usecase.UpdateTradeDetailUseCase

@HiltViewModel
class ReportRegistrationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val sendReportCarContentUseCase: UpdateTradeDetailUseCase,
) : BaseViewModel<Singleton>() {
    private val carHashId = savedStateHandle.getRequired<String>(KEY_CAR_HASH_ID)

    /**
     * Whitespace-only text such as " " passes the check in sendReport and is sent as it is.
     */
    val reportText = MutableLiveData<String>()

    private val mutableReportCompleted = EventSubject<Unit>()
    /**
     * Exposed only as LiveEvent, so completion can be posted from inside this class alone.
     */
    val reportCompleted: LiveEvent<Unit> = mutableReportCompleted

    companion object {
        private const val KEY_CAR_HASH_ID = "KEY_CAR_HASH_ID"
    }

    fun sendReport() {
        val text = reportText.value
        // An unset or empty value stops the send.
        if (text.isNullOrEmpty()) {
            showToast(R.string.toast_message_text_not_inputted)
            return
        }

        dismiss()
        viewModelScope.launch {
            collectResource(sendReportCarContentUseCase.updateTradeDetail(carHashId, PageType.REGISTRATION, text), block = {
                showSuccessToast(R.string.report_complete)
                mutableReportCompleted.postResult(Unit)
            })
        }
    }
}
