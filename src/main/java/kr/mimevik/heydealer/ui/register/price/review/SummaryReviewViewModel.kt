/*
 * Loads the review summary for one car and exposes its title and a locally editable list of
 * reviews to SummaryReviewFragment. The car hash id and trade type are read once from
 * SavedStateHandle at construction. The summary is fetched through ReviewSummaryUseCase and mapped
 * to presentation models. User actions become UiEvents that are posted for the fragment to handle.
 */
package kr.mimevik.heydealer.ui.register.price.review

import activity.ViewEvent
import app.binding.adapter.applyToValue
import app.binding.adapter.getRequired
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.mimevik.heydealer.model.SummaryReviewModel
import kr.mimevik.heydealer.model.toPresentation
import kr.mimevik.library.model.TradeTypeModel
import kr.mimevik.library.model.toDomain
import app.mvvm.BaseViewModel
import usecase.ReviewSummaryUseCase

@HiltViewModel
class SummaryReviewViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    getSummaryReviewInfoUseCase: ReviewSummaryUseCase
): BaseViewModel<SummaryReviewViewModel.UiEvent>() {

    private val carHashId = savedStateHandle.getRequired<String>(REVIEW_PARAM_CAR_HASH_ID)
    private val tradeType = savedStateHandle.getRequired<TradeTypeModel>(REVIEW_PARAM_TRADE_TYPE)
    /**
     * Cached once from the trade type at construction; isSelf returns this value.
     */
    private val self = tradeType.isSelf

    private val summaryReviewInfo = liveData(
        useCaseBlock = { getSummaryReviewInfoUseCase.fetchReviewSummary(carHashId, tradeType.toDomain()) },
        mapper = { it.toPresentation() }
    )

    val title = summaryReviewInfo.map { it.title }
    private val _reviews: MediatorLiveData<MutableList<SummaryReviewModel>> = MediatorLiveData()
    val reviews: LiveData<MutableList<SummaryReviewModel>> = _reviews

    init {
        // Each summary emission replaces the list with a fresh mutable copy. Removals made by
        // removeReview therefore last only until the next emission, and they never touch the
        // summary's own list.
        _reviews.addSource(summaryReviewInfo) {
            _reviews.value = it.reviews.toMutableList()
        }
    }

    fun showReviewDetail(reviewHashId: String? = null) {
        post(UiEvent.ShowReviewDetail(carHashId, reviewHashId, tradeType))
    }

    fun isSelf(): Boolean {
        return self
    }

    fun showReportReview(reviewHashId: String) {
        post(UiEvent.ShowReportReview(tradeType, reviewHashId))
    }

    /**
     * Removes only the first review with a matching hash id, so [a, b, a] with id a becomes [b,
     * a]; an unknown id leaves the list unchanged.
     */
    fun removeReview(reviewHashId: String) {
        _reviews.applyToValue {
            val reviews = this
            reviews.find {
                it.hashId == reviewHashId
            }?.also {
                reviews.remove(it)
            }
        }
    }

    fun reload() {
        showReviewDetail()
    }

    sealed class UiEvent: activity.ViewEvent {
        data class ShowReviewDetail(val carHashId: String, val reviewHashId: String?, val tradeType: TradeTypeModel) : UiEvent()
        data class ShowReportReview(val tradeType: TradeTypeModel, val reviewHashId: String) : UiEvent()
    }

    companion object {
        const val REVIEW_PARAM_CAR_HASH_ID = "KEY_CAR_HASH_ID"
        const val REVIEW_PARAM_TRADE_TYPE = "KEY_TRADE_TYPE"
    }
}
