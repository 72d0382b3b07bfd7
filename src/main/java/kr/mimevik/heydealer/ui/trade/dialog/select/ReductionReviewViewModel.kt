/*
 * Holds the car id and reduction review manager from the fragment's arguments and decides whether
 * the sheet should open on its own. At creation it checks a per-car preference flag; when set, it
 * posts FirstShowEvent, which the fragment turns into expandSheet, and clears the flag so later
 * instances for the same car stay collapsed.
 */
package kr.mimevik.heydealer.ui.trade.dialog.select

import activity.ViewEvent
import androidx.hilt.Assisted
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.SavedStateHandle
import app.config2.AppConfig
import app.binding.adapter.getRequired
import kr.mimevik.heydealer.model.CarTradeModel
import app.mvvm.BaseViewModel
import app.prefs.PreferenceStore
import usecase2.UrlUseCase
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ReductionReviewViewModel @ViewModelInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val showWebUseCase: UrlUseCase,
) : BaseViewModel<ReductionReviewViewModel.Event>(
) {
    sealed class Event : activity.ViewEvent {
        object FirstShowEvent : Event()
    }

    private val carHashId = savedStateHandle.getRequired<String>(KEY_CAR_HASH_ID)
    private val reductionReviewManager =
        savedStateHandle.getRequired<CarTradeModel.ReductionReviewManager>(KEY_REDUCTION_REVIEW_MANAGER)

    init {
        checkFirstShow()
    }

    // Shows the sheet only the first time for this car
    private fun checkFirstShow() = viewModelScope.launch {
        if (PreferenceStore.isReductionReviewNeeded(carHashId)) {
            post(Event.FirstShowEvent)
            // Clearing after posting means the event is sent at most once per car while the flag
            // stays cleared.
            PreferenceStore.clearReductionReviewNeeded(carHashId)
        }
    }

    fun getReductionReviewManager() = reductionReviewManager

    fun openWeb() {
        showWebUseCase.openUrl(AppConfig.reductionUrl)
    }

    companion object {
        const val KEY_CAR_HASH_ID = "KEY_CAR_HASH_ID"
        const val KEY_REDUCTION_REVIEW_MANAGER = "KEY_REDUCTION_REVIEW_MANAGER"
    }
}
