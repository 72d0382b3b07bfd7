/*
 * Backs a dialog that reads a mortgage model and a car id from saved state, then lets the user
 * open the model's web URL, confirm, or skip. Both confirm and skip can end by posting Completed,
 * while the confirm log is sent separately and never gates completion.
 */
package kr.mimevik.heydealer.ui.trade.dialog.untact

import app.common.AnalyticsEvent
import androidx.lifecycle.SavedStateHandle
import app.mvvm.BaseViewModel
import activity.ViewEvent
import kr.mimevik.heydealer.model.AttachmentMortgageModel
import usecase.SendLogUseCase
import usecase.TradeUseCase
import app.binding.adapter.getRequired
import usecase2.UrlUseCase
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class AttachmentMortgageViewModel(
    savedStateHandle: SavedStateHandle,
    private val showWebUseCase: UrlUseCase,
    private val logUserActionUseCase: SendLogUseCase,
    private val confirmAttachmentMortgageUseCase: TradeUseCase,
) : BaseViewModel<AttachmentMortgageViewModel.ViewModelEvent>() {

    val attachmentMortgage: AttachmentMortgageModel =
        savedStateHandle.getRequired(KEY_ATTACHMENT_MORTGAGE)

    private val carHashId: String = savedStateHandle.getRequired(KEY_CAR_HASH_ID)

    fun confirm() {
        // Logging and confirming run as two independent launches
        viewModelScope.launch {
            // The awaited log result is ignored, so this launch has no effect on whether Completed
            // is posted.
            await(logUserActionUseCase.sendLog(carHashId, AnalyticsEvent.ATTACHMENT_MORTGAGE_CONFIRM))
        }
        viewModelScope.launch {
            // Completed is posted only when await yields a non-null result; a null result posts
            // nothing.
            await(confirmAttachmentMortgageUseCase.confirmAttachmentMortgage(carHashId))?.let {
                post(ViewModelEvent.Completed)
            }
        }
    }

    fun openWebUrl() {
        showWebUseCase.openUrl(attachmentMortgage.webUrl)
    }

    fun skip() {
        viewModelScope.launch {
            // Here the log call itself decides completion, since skip makes no other request.
            collectResource(logUserActionUseCase.sendLog(carHashId, AnalyticsEvent.ATTACHMENT_MORTGAGE_SKIP), block = {
                post(ViewModelEvent.Completed)
            })
        }
    }

    /**
     * Confirm and skip post the same Completed event, so the view cannot tell which path finished.
     */
    sealed class ViewModelEvent : activity.ViewEvent {
        object Completed : ViewModelEvent()
    }

    companion object {
        /**
         * These keys must match those the caller puts into the SavedStateHandle.
         */
        private const val KEY_ATTACHMENT_MORTGAGE = "KEY_ATTACHMENT_MORTGAGE"
        private const val KEY_CAR_HASH_ID = "KEY_CAR_HASH_ID"
    }
}
