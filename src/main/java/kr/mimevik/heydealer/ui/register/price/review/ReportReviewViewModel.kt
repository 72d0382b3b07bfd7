/*
 * Submits a report on one review. The review hash id and trade type come from saved state, and the
 * report text is bound through reviewText. reportReview rejects blank text with a toast. Otherwise
 * it calls the write use case with the converted trade type, the id and the text, and collects the
 * resulting flow. Its block posts ReportComplete carrying the same id, which the dialog forwards
 * to its listener.
 */
package kr.mimevik.heydealer.ui.register.price.review

import androidx.lifecycle.SavedStateHandle
import activity.ViewEvent
import app.binding.adapter.getRequired
import app.mvvm.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kr.mimevik.heydealer.R
import kr.mimevik.library.model.TradeTypeModel
import kr.mimevik.library.model.toDomain
import usecase.ReviewWriteUseCase

class ReportReviewViewModel(
    savedStateHandle: SavedStateHandle,
    private val reportReviewUseCase: ReviewWriteUseCase,
) : BaseViewModel<ReportReviewViewModel.ReportReviewEvent>() {
    sealed class ReportReviewEvent : activity.ViewEvent {
        data class ReportComplete(
            val reviewHashId: String
        ) : ReportReviewEvent()
    }

    companion object {
        const val KEY_REVIEW_HASH_ID = "KEY_REVIEW_HASH_ID"
        const val KEY_TRADE_TYPE = "KEY_TRADE_TYPE"
    }

    private val reviewHashId = savedStateHandle.getRequired<String>(KEY_REVIEW_HASH_ID)
    private val tradeType = savedStateHandle.getRequired<TradeTypeModel>(KEY_TRADE_TYPE)

    /**
     * Starts empty, so calling reportReview before anything is typed shows the toast instead of
     * sending a request.
     */
    val reviewText = MutableStateFlow("")

    fun reportReview() {
        val review = reviewText.value
        // isBlank also rejects whitespace-only input such as three spaces, not just an empty
        // string.
        if (review.isBlank()) {
            showErrorToast(R.string.toast_message_text_not_inputted)
            return
        }

        launchTagged {
            val flow = reportReviewUseCase.writeReview(
                tradeType = tradeType.toDomain(),
                reviewHashId = reviewHashId,
                content = review,
            )

            // The block posts ReportComplete with the id read at construction, not a value from
            // the response, so the listener always receives the id that was reported.
            collectResource(
                flow,
                block = {
                    post(ReportReviewEvent.ReportComplete(reviewHashId))
                }
            )
        }
    }
}
