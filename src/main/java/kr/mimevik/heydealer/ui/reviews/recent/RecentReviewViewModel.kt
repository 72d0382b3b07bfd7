/*
 * Loads the recent review info for one car once, when the view model is created, and exposes it as
 * a read-only state flow that starts at RecentReviewInfoModel.EMPTY. The car hash id comes from
 * saved state under KEY_CAR_HASH_ID, which RecentReviewActivity.createIntent fills.
 * showSimilarCars posts a UiEvent, and the activity turns that event into the similar-car dialog.
 */
package kr.mimevik.heydealer.ui.reviews.recent

import activity.ViewEvent
import androidx.hilt.Assisted
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.binding.adapter.getRequired
import app.binding.adapter.mapDataFlow
import app.mvvm.BaseViewModel
import app.review.RecentReviewInfoModel
import app.review.toPresentation as toRecentReviewInfoModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.model.SimilarCarInfoModel
import usecase.RecentReviewInfoUseCase

class RecentReviewViewModel @ViewModelInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val getRecentReviewInfoUseCase: RecentReviewInfoUseCase
) : BaseViewModel<RecentReviewViewModel.UiEvent>() {

    companion object {
        const val KEY_CAR_HASH_ID = "KEY_CAR_HASH_ID"
    }

    private val carHashId = savedStateHandle.getRequired<String>(KEY_CAR_HASH_ID)

    private val carInfoState = MutableStateFlow(RecentReviewInfoModel.EMPTY)

    val reviewInfo: StateFlow<RecentReviewInfoModel> = carInfoState.asStateFlow()

    init {
        // A null result leaves the state at EMPTY instead of overwriting it. A successful load
        // replaces EMPTY once.
        viewModelScope.launch { loadReviewInfo()?.let { carInfoState.value = it } }
    }

    private suspend fun loadReviewInfo(): RecentReviewInfoModel? {
        // The use case's data is mapped to the presentation model by toPresentation, imported here
        // as toRecentReviewInfoModel. The nullable return is what the init block checks.
        return await(getRecentReviewInfoUseCase(carHashId).mapDataFlow { it.toRecentReviewInfoModel() })
    }

    fun showSimilarCars(similarCarInfo: SimilarCarInfoModel) {
        post(UiEvent.ShowSimilarCars(similarCarInfo))
    }

    /**
     * Subtypes implement ViewEvent, which is what lets post deliver them to the activity's
     * handleViewEvent.
     */
    sealed class UiEvent : activity.ViewEvent {
        data class ShowSimilarCars(val similarCarInfo: SimilarCarInfoModel) : UiEvent()
    }
}
