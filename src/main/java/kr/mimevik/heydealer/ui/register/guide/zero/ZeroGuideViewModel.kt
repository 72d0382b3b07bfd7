/*
 * Shows a preview of "zero" reviews for the car held in saved state and routes the user to the
 * full list or to a report flow. Reviews load once, from the init block; they fill the title and
 * reviews flows, and removals edit that list in place. Navigation goes out as Event values through
 * post.
 */
package kr.mimevik.heydealer.ui.register.guide.zero

import activity.ViewEvent
import androidx.lifecycle.SavedStateHandle
import app.binding.adapter.getRequired
import app.binding.adapter.mapDataFlow
import app.common.AnalyticsEvent
import app.mvvm.BaseViewModel
import callback2.DialogListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kr.mimevik.heydealer.model.RegisterCarEtcModel
import kr.mimevik.heydealer.model.RegisterDetailModel
import kr.mimevik.heydealer.model.ZeroReviewModel
import kr.mimevik.heydealer.model.toPresentation
import usecase.ReviewUseCase
import usecase.SendLogUseCase

class ZeroGuideViewModel(
    savedStateHandle: SavedStateHandle,
    private val getZeroReviewInfoUseCase: ReviewUseCase,
    private val logUserActionUseCase: SendLogUseCase
) : BaseViewModel<ZeroGuideViewModel.Event>(), DialogListener {

    private val registerDetailModel = savedStateHandle.getRequired<RegisterDetailModel>("KEY_REGISTER_DETAIL")
    private val carHashId = registerDetailModel.registerCar.hashId
    private val reviewCountInfo = registerDetailModel.registerCar.etc.reviewCountInfo
    /**
     * Starts true and is cleared once the fetch ends, whatever its result; isLoading reads it
     * directly, so nothing observes the change.
     */
    private var reviewsLoading = true

    private val _title = MutableStateFlow("")
    val title: StateFlow<String> = _title.asStateFlow()

    private val _reviews = MutableStateFlow<List<ZeroReviewModel>>(emptyList())
    val reviews: StateFlow<List<ZeroReviewModel>> = _reviews.asStateFlow()

    init {
        fetchReviewInfo()
    }

    /**
     * The flag is cleared before the null check, so a failed fetch also ends loading, while the
     * title stays empty and the list stays empty.
     */
    private fun fetchReviewInfo() = launchTagged {
        val result = await(
            getZeroReviewInfoUseCase
                .getReviews(carHashId, ZERO_GUIDE_SIZE)
                .mapDataFlow { it.toPresentation() }
        )
        reviewsLoading = false
        result ?: return@launchTagged

        _title.value = result.title
        _reviews.value = result.reviews
    }

    /**
     * Unknown ids do nothing. List minus drops only the first element equal to the match, so
     * duplicates beyond it stay.
     */
    fun removeReview(reviewHashId: String) {
        val review = reviews.value.find { it.hashId == reviewHashId } ?: return
        _reviews.update { currentList -> currentList - review }
    }

    private fun showAll() {
        post(Event.ShowReviewList(carHashId, null))
    }

    fun showReviewListBottom() {
        // The log runs in its own coroutine, so showAll posts navigation without waiting for it or
        // its outcome.
        launchTagged {
            await(logUserActionUseCase.sendLog(carHashId, AnalyticsEvent.ZERO_REVIEW_LIST_BOTTOM))
        }
        showAll()
    }

    fun showReviewListTop() {
        launchTagged {
            await(logUserActionUseCase.sendLog(carHashId, AnalyticsEvent.ZERO_REVIEW_LIST_TOP))
        }
        showAll()
    }

    override fun isLoading() = reviewsLoading

    /**
     * Dialog callback: opens the report flow for this review.
     */
    override fun showMessage(reviewHashId: String) {
        post(Event.ReportZeroReview(reviewHashId))
    }

    /**
     * The message is passed as the event's reviewHashId, so the list opens with it.
     */
    override fun onMessage(message: String) {
        post(Event.ShowReviewList(carHashId, message))
    }

    fun getCarHashId() = carHashId

    fun getRegisterDetail() = registerDetailModel

    fun getReviewCountInfo() = reviewCountInfo

    fun close() {
        finishWith(true)
    }

    sealed class Event : activity.ViewEvent {
        data class ShowReviewList(val carHashId: String, val reviewHashId: String?) : Event()
        data class ReportZeroReview(val reviewHashId: String) : Event()
    }

    companion object {
        /**
         * How many reviews the preview requests.
         */
        private const val ZERO_GUIDE_SIZE = 3
    }
}
