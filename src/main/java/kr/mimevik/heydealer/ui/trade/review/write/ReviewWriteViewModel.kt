/*
 * Holds the review form state for ReviewWriteActivity, submits it, and then picks how the screen
 * should close. Initial values come from the ReviewWriteParam in the saved state, and the
 * activity's data binding edits the mutable flows. A successful submit posts SaveReviewSuccess,
 * then fetches the trade car to choose among RequestInAppReview, ShowInduceReview and CloseScreen.
 * All outcomes reach the activity as ReviewEvent values.
 */
package kr.mimevik.heydealer.ui.trade.review.write

import activity.ViewEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.binding.adapter.applySchedulersWithLifecycle
import app.binding.adapter.getRequired
import app.binding.adapter.mapDataFlow
import feature.FeatureUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.enums.FeatureInfo
import kr.mimevik.heydealer.model.toPresentation
import review.ReviewWriteParam
import review.ReviewWriteResult
import usecase.CarFetchUseCase
import usecase.SubmitReviewUseCase
import kotlinx.coroutines.launch

@HiltViewModel
internal class ReviewWriteViewModel @Inject constructor(
    private val reviewUseCase: SubmitReviewUseCase,
    private val getTradeCarUseCase: CarFetchUseCase,
    featureUtil: FeatureUtil,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<ReviewWriteViewModel.ReviewEvent>() {

    /**
     * Read once at construction, so the flag stays fixed for this ViewModel's lifetime.
     */
    private val isInAppReviewEnabled: Boolean = featureUtil.isEnabled(FeatureInfo.IN_APP_REVIEW)

    /**
     * The key must match the one launch uses; getRequired is expected to fail when the parameter
     * is absent.
     */
    private val reviewWriteParam: ReviewWriteParam = savedStateHandle.getRequired("EXTRA_PARAM")

    val dealerName: String = this.reviewWriteParam.dealerName

    val rating: MutableStateFlow<Float> = MutableStateFlow(this.reviewWriteParam.rating)

    val content: MutableStateFlow<String> = MutableStateFlow(this.reviewWriteParam.content ?: "")

    /**
     * Seeded from isPrivate and later sent as isChecked, so this flag carries the private setting
     * despite its name.
     */
    val isRecommended: MutableStateFlow<Boolean> = MutableStateFlow(this.reviewWriteParam.isPrivate)

    private val _isUpdateMode: MutableStateFlow<Boolean> = MutableStateFlow(this.reviewWriteParam.isUpdate)

    /**
     * Read-only view; nothing shown here changes the update mode after construction.
     */
    val isUpdateMode: StateFlow<Boolean> = _isUpdateMode.asStateFlow()

    // Saving is possible only once some non-blank text has been entered.
    val isSaveEnabled: StateFlow<Boolean> = this.content.map { it.isNotBlank() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, this.content.value.isNotBlank())

    /**
     * Written by the activity's listener, not by this class.
     */
    val isKeyboardVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)

    fun submitReview() {
        // Values are captured before the request so that the result posted later reflects what was
        // submitted, even if the fields change meanwhile.
        val rating = rating.value
        val content = content.value
        val isPrivate = isRecommended.value

        // Only empty text is rejected here; the toast replaces the request.
        if (content.isEmpty()) {
            showToast(R.string.toast_message_text_not_inputted)
            return
        }

        // score truncates the rating, so 4.5 is sent as 4, while the result below keeps 4.5.
        reviewUseCase.submitReview(
            hashId = this.reviewWriteParam.hashId,
            score = rating.toInt(),
            content = content,
            isChecked = isPrivate,
        )
            .applySchedulersWithLifecycle(this)
            .subscribeDataResourceImpl(
                onNext = {
                    hapticSuccess()
                    post(
                        ReviewEvent.SaveReviewSuccess(
                            result = ReviewWriteResult(
                                rating = rating,
                                content = content,
                                isPrivate = isPrivate,
                            ),
                        ),
                    )
                    finishOrShowInduceReview()
                    showSuccessToast(R.string.review_complete)
                },
            )
    }

    // Decides from the trade car whether to ask for a store review, show the follow-up dialog or just close.
    private fun finishOrShowInduceReview() = viewModelScope.launch {
        // The car is fetched again by hashId after a successful save; each emitted car is mapped
        // to its presentation model before the decision.
        collectResource(
            this@ReviewWriteViewModel.getTradeCarUseCase.getCar(this@ReviewWriteViewModel.reviewWriteParam.hashId).mapDataFlow { it.toPresentation() },
            block = {
                val isInduceReview = it.etc.isInduceReview

                if (isInduceReview && this@ReviewWriteViewModel.isInAppReviewEnabled) {
                    // Induce flag and feature on: the store review flow runs, and the activity
                    // closes when its request completes.
                    post(ReviewEvent.RequestInAppReview)
                } else if (isInduceReview) {
                    // Induce flag set but feature off: the app's own follow-up dialog is shown
                    // instead.
                    post(ReviewEvent.ShowInduceReview)
                } else {
                    // No induce flag: the screen just closes.
                    post(ReviewEvent.CloseScreen)
                }
            },
        )
    }

    /**
     * Consumed by ReviewWriteActivity.handleViewEvent; only SaveReviewSuccess leaves the screen
     * open.
     */
    sealed class ReviewEvent : activity.ViewEvent {
        object CloseScreen : ReviewEvent()
        object ShowInduceReview : ReviewEvent()
        object RequestInAppReview : ReviewEvent()
        data class SaveReviewSuccess(val result: ReviewWriteResult) : ReviewEvent()
    }
}
