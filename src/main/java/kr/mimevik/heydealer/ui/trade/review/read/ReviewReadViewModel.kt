/*
 * Holds the read state of one trade review, taken from the TradeCarModel in saved state. Rating,
 * content and privacy are read-only StateFlows backed by private mutable flows, and updateReview
 * is their only writer. requestDelete and requestEdit post events for the activity to handle. The
 * edit event carries the current flow values, so a second edit starts from the last saved ones.
 */
package kr.mimevik.heydealer.ui.trade.review.read

import activity.ViewEvent
import androidx.lifecycle.SavedStateHandle
import app.binding.adapter.getRequired
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.TradeCarModel
import app.mvvm.BaseViewModel
import usecase.GetTradeUseCase
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ReviewReadViewModel(
    private val deleteReviewUseCase: GetTradeUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<ReviewReadViewModel.Event>() {

    companion object {
        const val EXTRA_TRADE_CAR = "EXTRA_TRADE_CAR"
    }

    sealed class Event : activity.ViewEvent {

        object ShowDeleteDialog : Event()

        data class ShowWriteReview(
            val carHashId: String,
            val reviewRating: Float,
            val reviewContent: String,
            val reviewIsPrivate: Boolean,
            val dealerName: String
        ) : Event()
    }

    /**
     * Read once, when the view model is created.
     */
    private val tradeCar = savedStateHandle.getRequired<TradeCarModel>(
        EXTRA_TRADE_CAR
    )

    /**
     * The `!!` means the trade must already have a review; if it is null, construction throws a
     * NullPointerException.
     */
    val review = tradeCar.trade.review!!

    /**
     * There must be a selected bid; its fullName is passed to the editor as the dealer name.
     */
    private val dealerName = tradeCar.auction.selectedBid!!.fullName

    private val _rating = MutableStateFlow(review.rating)
    val rating = _rating.asStateFlow()

    private val _content = MutableStateFlow(review.content)
    val content = _content.asStateFlow()

    /**
     * A null privacy flag counts as false.
     */
    private val _isPrivate = MutableStateFlow(review.isPrivate ?: false)
    val isPrivate = _isPrivate.asStateFlow()

    /**
     * Runs in viewModelScope and returns the Job. The call uses the review's hashId. On success,
     * the block shows a toast and finishes with isComplete = true.
     */
    fun deleteReview() = viewModelScope.launch {
        collectResource(
            deleteReviewUseCase.getTrade(review.hashId),
            block = {
                showSuccessToast(R.string.delete_review_success)
                finishWith(isComplete = true)
            }
        )
    }

    fun requestDelete() {
        post(Event.ShowDeleteDialog)
    }

    fun requestEdit() {
        // Sends the trade car's hashId, not the review's, together with the current flow values.
        post(
            Event.ShowWriteReview(
                tradeCar.hashId,
                rating.value,
                content.value,
                isPrivate.value,
                dealerName
            )
        )
    }

    /**
     * Changes only the local flows; nothing is sent to the use case here.
     */
    fun updateReview(newRating: Float, content: String, newIsPrivate: Boolean) {
        _rating.value = newRating
        _content.value = content
        _isPrivate.value = newIsPrivate
    }
}
