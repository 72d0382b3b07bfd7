/*
 * Holds the car hash id and the bid confirmation popup that the dialog receives as arguments,
 * reading both from the saved state when the view model is built. Its one action sends a
 * user-action log that records the popup closing, and it ignores both the result and any error.
 */
package kr.mimevik.heydealer.ui.trade.dialog.untact

import activity.Singleton
import androidx.lifecycle.SavedStateHandle
import app.binding.adapter.getRequired
import app.common.AnalyticsEvent
import app.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.model.CarEtcModel
import usecase.SendLogUseCase

@HiltViewModel
class RequestUntactTradeCompleteViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val applicationCoroutineScope: CoroutineScope,
    private val logUserActionUseCase: SendLogUseCase,
) : BaseViewModel<Singleton>() {

    /**
     * This is read once when the view model is constructed, so a changed argument needs a new view
     * model.
     */
    val carHashId: String = savedStateHandle.getRequired(KEY_CAR_HASH_ID)

    val bidConfirmationPopup: CarEtcModel.BidConfirmationPopup =
        savedStateHandle.getRequired(KEY_BID_CONFIRMATION_POPUP)

    // Runs in the application scope so the log is still sent after the dialog is destroyed
    fun logCloseBidConfirmationPopup(): Job = applicationCoroutineScope.launch {
        // The empty block and onError, with loading turned off, mean no UI state changes and a
        // failed send passes silently.
        collectResource(
            logUserActionUseCase.sendLog(
                carHashId,
                AnalyticsEvent.CLOSE_BID_CONFIRMATION_POPUP,
            ),
            block = {},
            withLoading = false,
            onError = {},
        )
    }

    companion object {
        /**
         * These are private, so the dialog's show() repeats the same strings as literals.
         */
        private const val KEY_CAR_HASH_ID = "KEY_CAR_HASH_ID"
        private const val KEY_BID_CONFIRMATION_POPUP = "KEY_BID_CONFIRMATION_POPUP"
    }
}
