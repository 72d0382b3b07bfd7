/*
 * Holds the report form state for the dialog. The car hash id and the traded price come from saved
 * state, and reportContent holds the entered text. sendReport checks the text, then submits it for
 * the TRADE_RESULT page in a coroutine. It then posts a one-shot result event, which the dialog
 * observes to close itself.
 */
package kr.mimevik.heydealer.ui.trade.inspectionresult.report

import activity.Singleton
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.common.PageType
import app.util2.EventSubject
import app.util2.LiveEvent
import kotlinx.coroutines.launch
import app.mvvm.BaseViewModel
import app.binding.adapter.getRequired
import usecase.UpdateTradeDetailUseCase

class ReportTradeResultViewModel(
    savedStateHandle: SavedStateHandle,
    private val sendReportCarContentUseCase: UpdateTradeDetailUseCase
) : BaseViewModel<Singleton>() {

    companion object {
        const val KEY_CAR_HASH_ID = "KEY_CAR_HASH_ID"
        const val KEY_TRADED_PRICE = "KEY_TRADED_PRICE"
    }

    private val carHashId = savedStateHandle.getRequired<String>(KEY_CAR_HASH_ID)

    private val tradedPrice = savedStateHandle.getRequired<Int>(KEY_TRADED_PRICE)

    val reportContent = MutableLiveData<String>()

    private val mutableResult = EventSubject<Unit>()
    val result: LiveEvent<Unit> = mutableResult

    fun sendReport() {
        val content = reportContent.value

        // Null and empty content are rejected.
        if (content.isNullOrEmpty()) {
            showToast("내용을 입력해주세요!")
            return
        }

        dismiss()

        viewModelScope.launch {
            // mutableResult is posted only from inside the block given to collectResource, so the
            // dialog's listener callback depends on that block running.
            collectResource(sendReportCarContentUseCase.updateTradeDetail(carHashId, PageType.TRADE_RESULT, content), block = {
                mutableResult.postResult(Unit)
            })
        }
    }

    /**
     * Returns the price read from saved state at construction, which is a val and never changes
     * afterward.
     */
    fun getTradedPrice(): Int {
        return tradedPrice
    }
}
