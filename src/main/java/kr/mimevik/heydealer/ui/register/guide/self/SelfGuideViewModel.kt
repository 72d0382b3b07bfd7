/*
 * Drives a self-review guide screen for one registered car. The register detail is read from saved
 * state on construction, and the init block then loads review info for that car into a state flow
 * that the view observes. Listener callbacks and user actions either post Action events to show
 * the review list or report a review, or replace the held review info with an edited copy.
 * Finishing hands back an Update carrying an edited detail when one was set, and otherwise
 * finishes plainly.
 */
package kr.mimevik.heydealer.ui.register.guide.self

import androidx.lifecycle.SavedStateHandle
import app.binding.adapter.getRequired
import app.binding.adapter.mapDataFlow
import app.common.AnalyticsEvent
import app.config2.AppConfig
import app.mvvm.BaseViewModel
import app.register2.RegisterAction2
import activity.ViewEvent
import callback2.SelfReviewListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kr.mimevik.heydealer.model.RegisterCarEtcModel
import kr.mimevik.heydealer.model.RegisterDetailModel
import kr.mimevik.heydealer.model.SelfReviewInfoModel
import kr.mimevik.heydealer.model.SelfReviewModel
import kr.mimevik.heydealer.model.toPresentation
import usecase.GetSelfReviewInfoUseCase
import usecase.SendLogUseCase
import usecase2.UrlUseCase

class SelfGuideViewModel(
    savedState: SavedStateHandle,
    private val showWebUseCase: UrlUseCase,
    private val getSelfReviewInfoUseCase: GetSelfReviewInfoUseCase,
    private val logUserActionUseCase: SendLogUseCase
) : BaseViewModel<SelfGuideViewModel.Action>(), SelfReviewListener {

    /**
     * The key must be present. This and the two derived values are declared above the init block,
     * so carHashId is already set when fetchReviewInfo reads it.
     */
    val registerDetail: RegisterDetailModel = savedState.getRequired("KEY_REGISTER_DETAIL")
    val carHashId: String = registerDetail.registerCar.hashId
    val reviewCountInfo: RegisterCarEtcModel.ReviewCountInfo = registerDetail.registerCar.etc.reviewCountInfo
    /**
     * Stays null until setEditedRegisterDetail is given a value, and null makes
     * finishWithRegisterResult do a plain finish.
     */
    private var editedRegisterDetail: RegisterDetailModel? = null

    /**
     * Null until the fetch completes. While it is null, onReviewSubmitted and removeReview return
     * early and change nothing.
     */
    private val reviewInfo = MutableStateFlow<SelfReviewInfoModel?>(null)
    val reviewInfoFlow = reviewInfo.asStateFlow()
    private var submitting = false

    init {
        fetchReviewInfo()
    }

    private val ready = true

    private fun clearMessage() {
        showReviewList(null)
    }

    private fun fetchReviewInfo() {
        launchTagged {
            // Awaits the use case's flow for this car, mapped to the presentation model, and
            // stores the result as the new state.
            reviewInfo.value = await(
                getSelfReviewInfoUseCase.execute(carHashId, 3)
                    .mapDataFlow { it.toPresentation() }
            )
        }
    }

    fun showWebPage() {
        showWebUseCase.openUrl(AppConfig.reductionUrl)
    }

    /**
     * The log send runs in its own coroutine, so clearMessage posts ShowReviewList without waiting
     * for the log to finish.
     */
    fun showReviewListBottom() {
        launchTagged {
            await(logUserActionUseCase.sendLog(carHashId, AnalyticsEvent.SELF_REVIEW_LIST_BOTTOM))
        }
        clearMessage()
    }

    fun showReviewListTop() {
        launchTagged {
            await(logUserActionUseCase.sendLog(carHashId, AnalyticsEvent.SELF_REVIEW_LIST_TOP))
        }
        clearMessage()
    }

    fun setEditedRegisterDetail(registerDetail: RegisterDetailModel?) {
        editedRegisterDetail = registerDetail
    }

    override fun isEditable() = ready

    override fun onTitleChanged(reviewHashId: String) {
        post(Action.ReportReview(reviewHashId))
    }

    /**
     * Only reviews whose carHashId matches the submitted item get needShowAllReview set to false,
     * and every other review is kept as it is.
     */
    override fun onReviewSubmitted(item: SelfReviewModel) {
        val value = reviewInfoFlow.value ?: return
        reviewInfo.value = value.copy(
            reviews = value.reviews.map {
                if (it.carHashId == item.carHashId) {
                    it.copy(inspection = it.inspection.copy(needShowAllReview = false))
                } else {
                    it
                }
            })
    }

    override fun isSubmitting(): Boolean {
        return submitting
    }

    /**
     * The message is passed on as the reviewHashId field of ShowReviewList.
     */
    override fun onMessage(message: String) {
        showReviewList(message)
    }

    private fun showReviewList(reviewHashId: String?) {
        post(Action.ShowReviewList(carHashId, reviewHashId))
    }

    /**
     * For example, after setEditedRegisterDetail(d) the result map holds Update(d), and after
     * setEditedRegisterDetail(null) the screen just finishes.
     */
    fun finishWithRegisterResult() {
        val register = editedRegisterDetail
        if (register == null) {
            finish()
        } else {
            finishWith(true, mapOf("KEY_REGISTER_RESULT" to RegisterAction2.Update(register)))
        }
    }

    fun finishWithoutResult() {
        finishWith(true, mapOf("KEY_REGISTER_RESULT" to RegisterAction2.Complete))
    }

    /**
     * Filters out every review whose hashId equals the argument. An unknown id leaves the list
     * contents unchanged.
     */
    fun removeReview(reviewHashId: String) {
        val value = reviewInfoFlow.value ?: return
        reviewInfo.value = value.copy(
            reviews = value.reviews.filter {
                it.hashId != reviewHashId
            }
        )
    }

    override fun showError(carHashId: String) {
    }

    sealed class Action : activity.ViewEvent {
        data class ShowReviewList(
            val carHashId: String,
            val reviewHashId: String?
        ) : Action()

        data class ReportReview(val reviewHashId: String) : Action()
    }

    companion object
}
