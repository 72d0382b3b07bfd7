/*
 * Shows the self-auction guide: five step sections, a review list and a register bottom sheet
 * pinned to the bottom container. The view model emits actions that handleViewEvent turns into
 * screens or dialogs. Callbacks from child fragments feed review removals and edited register
 * details back to the view model. Closing is split into two paths. A GuideHost notice finishes
 * without a result, while back finishes with the register result unless the sheet is expanded.
 */
package kr.mimevik.heydealer.ui.register.guide.self

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.time.stopGifAnimation
import app.register2.RegisterAction2
import app.ui.base.ActivityTemplate
import app.databinding.SelfGuideBinding
import guide.GuideHost
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.RegisterDetailModel
import kr.mimevik.heydealer.ui.register.price.review.ReportReviewDialogFragment
import kr.mimevik.heydealer.ui.register.price.review.ReviewListActivity
import kr.mimevik.heydealer.ui.view.ShownDetectNestedScrollView
import kr.mimevik.library.model.TradeTypeModel
import register.detail.RegisterDetailCallback
import ui.callbacks.TextCallback

class SelfGuideActivity :
    HiltSelfGuideActivity<SelfGuideBinding, SelfGuideViewModel, SelfGuideViewModel.Action>(R.layout.activity_self_guide, "셀프 경매 안내"),
    TextCallback,
    RegisterDetailCallback,
    GuideHost {

    companion object : ActivityTemplate<SelfGuideActivity>() {

        /**
         * The detail is sent as the "KEY_REGISTER_DETAIL" extra.
         */
        fun start(context: Context, registerDetail: RegisterDetailModel, onResult: (RegisterAction2) -> Unit) {
            // Only a RegisterAction2 under KEY_REGISTER_RESULT reaches onResult. Any other or
            // missing result is dropped.
            startActivityForResultAlways(
                context,
                "KEY_REGISTER_DETAIL" to registerDetail,
            ) { activityResult ->
                val result = activityResult.data?.getParcelableExtra<Parcelable>("KEY_REGISTER_RESULT")
                if (result is RegisterAction2) onResult(result)
            }
        }
    }

    override val viewModel: SelfGuideViewModel by viewModels()

    /**
     * This is null until the delayed launch in showSelfRegisterBottomSheet assigns it. A back
     * press before then skips straight to finishing.
     */
    private var registerSheet: SelfRegisterBottomSheetFragment? = null

    override fun handleViewEvent(viewEvent: SelfGuideViewModel.Action) {
        when (viewEvent) {
            is SelfGuideViewModel.Action.ShowReviewList -> {
                openReviewList(viewEvent.carHashId, viewEvent.reviewHashId)
            }

            is SelfGuideViewModel.Action.ReportReview -> {
                showReportDialog(viewEvent.reviewHashId)
            }
        }
    }

    /**
     * The order matters here. The step targets and the reviews listener are registered at once,
     * but the sheet is only added after onCreate returns and 100 ms have passed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupStepViews()
        showSelfRegisterBottomSheet()
        setupReviews()
    }

    private fun setupReviews() {
        // The null start is skipped, so the shimmer stays until the review info is loaded. Each
        // value then waits 800 ms and shows the list.
        binding.scrollView.addTargetWithListener(binding.titleText) {
            viewModel.reviewInfoFlow
                .filterNotNull()
                .onEach {
                    delay(800L)
                    binding.progress.root.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                }
                .launchIn(lifecycleScope)
        }
    }

    /**
     * All five sections become scroll targets. Only the fifth has a listener, which stops the
     * loading GIF animation.
     */
    private fun setupStepViews() = with(binding) {
        val steps: List<ShownDetectNestedScrollView.Target<View>> =
            buildList {
                add(createStepItem(sectionFirst))
                add(createStepItem(sectionSecond))
                add(createStepItem(sectionThird))
                add(createStepItem(sectionFourth))
                add(createStepItem(sectionFifth) {
                    loadingGif.stopGifAnimation()
                })
            }

        scrollView.addTargets(steps)
    }

    /**
     * Every step uses fraction 0.8f. The listener defaults to null.
     */
    private fun createStepItem(view: View, listener: ShownDetectNestedScrollView.TargetListener<View>? = null): ShownDetectNestedScrollView.Target<View> {
        return ShownDetectNestedScrollView.Target(
            view,
            fraction = 0.8f,
            listener = listener
        )
    }

    /**
     * The launch is cancelled if the activity is destroyed within the 100 ms. After recreation,
     * showOrCreate finds the tagged sheet and returns it, so a second sheet is not added.
     */
    private fun showSelfRegisterBottomSheet() = lifecycleScope.launch {
        delay(100L)

        registerSheet = SelfRegisterBottomSheetFragment.showOrCreate(
            supportFragmentManager,
            R.id.container_bottom,
            viewModel.registerDetail
        )
    }

    /**
     * A selected text hash id removes the matching review through the view model.
     */
    override fun onTextSelected(hashId: String) {
        viewModel.removeReview(hashId)
    }

    /**
     * The register sheet's edits are stored in the view model.
     */
    override fun onRegisterDetail(registerDetail: RegisterDetailModel) {
        viewModel.setEditedRegisterDetail(registerDetail)
    }

    private fun showReportDialog(reviewHashId: String) {
        ReportReviewDialogFragment.newInstance(
            supportFragmentManager,
            TradeTypeModel.Self,
            reviewHashId
        )
    }

    private fun openReviewList(carHashId: String, reviewHashId: String?) {
        ReviewListActivity.start(this, carHashId, TradeTypeModel.Self, reviewHashId)
    }

    /**
     * This is reached from notifyHost when neither the parent nor the target fragment is a
     * GuideHost. It finishes without a register result.
     */
    override fun onGuideClosed() {
        viewModel.finishWithoutResult()
    }

    /**
     * An expanded sheet consumes the first back press by collapsing. super.onBackPressed is never
     * called, so finishing is left to the view model.
     */
    override fun onBackPressed() {
        if (registerSheet?.isExpanded() == true) {
            registerSheet?.collapse()
            return
        }

        viewModel.finishWithRegisterResult()
    }
}
