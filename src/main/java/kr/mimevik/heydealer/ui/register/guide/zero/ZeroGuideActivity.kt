/*
 * Shows the zero-auction guide screen. It docks a register bottom sheet, registers the step
 * layouts as scroll targets and switches the review area from its empty view to the list once
 * reviews update. ZeroGuideViewModel events are routed in handleViewEvent either to the review
 * list screen or to a report dialog. The bottomSheet field is filled asynchronously, so back
 * handling treats it as possibly null. Callers start the screen through the companion's
 * createIntent.
 */
package kr.mimevik.heydealer.ui.register.guide.zero

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import ui.callbacks.TextCallback
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.RegisterDetailModel
import kr.mimevik.heydealer.ui.register.price.review.ReportReviewDialogFragment
import kr.mimevik.heydealer.ui.register.price.review.ReviewListActivity
import kr.mimevik.heydealer.ui.view.ShownDetectNestedScrollView
import kr.mimevik.library.model.TradeTypeModel
import app.ui.base.ActivityTemplate
import guide.GuideHost
import app.databinding.ZeroGuideBinding

@AndroidEntryPoint
class ZeroGuideActivity :
    HiltZeroGuideActivity<ZeroGuideBinding, ZeroGuideViewModel, ZeroGuideViewModel.Event>(R.layout.activity_zero_guide, "제로 경매 안내"),
    TextCallback,
    GuideHost {

    override val viewModel: ZeroGuideViewModel by viewModels()

    private var bottomSheet: ZeroRegisterBottomSheetFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The sheet is launched in a coroutine, so setupSteps and setupReviews run before
        // bottomSheet is assigned.
        showZeroRegisterBottomSheet()
        setupSteps()
        setupReviews()
    }

    override fun handleViewEvent(event: ZeroGuideViewModel.Event) {
        when (event) {
            is ZeroGuideViewModel.Event.ShowReviewList -> {
                openReviewList(event.carHashId, event.reviewHashId)
            }
            is ZeroGuideViewModel.Event.ReportZeroReview -> showReportDialog(event.reviewHashId)
        }
    }

    /** The sheet registered the car for a zero auction: the guide closes with a result. */
    override fun onGuideClosed() {
        viewModel.close()
    }

    /**
     * The selected text is a review hash id, which is forwarded to the view model to drop that
     * review.
     */
    override fun onTextSelected(reviewHashId: String) {
        viewModel.removeReview(reviewHashId)
    }

    override fun onBackPressed() {
        // Back first collapses an expanded sheet. A collapsed sheet, or a null one that is not yet
        // shown, falls through to the default back behaviour.
        if (bottomSheet?.isExpanded() == true) {
            bottomSheet?.collapse()
        } else {
            super.onBackPressed()
        }
    }

    private fun setupSteps() {
        with(binding) {
            // Each step layout becomes a Target with fraction 0.8f and no listener, in order from
            // step one to step five.
            val targetItems = buildList<ShownDetectNestedScrollView.Target<View>> {
                add(createStepItem(stepOneLayout))
                add(createStepItem(stepTwoLayout))
                add(createStepItem(stepThreeLayout))
                add(createStepItem(stepFourLayout))
                // Step 5's animation view is not in the binding; the step shows without it.
                add(createStepItem(stepFiveLayout))
            }

            contentScroll.addTargets(targetItems)
        }
    }

    private fun setupReviews() {
        // The review collector is started only from this target listener on toolbarTitle, not in
        // onCreate.
        binding.contentScroll.addTargetWithListener(binding.toolbarTitle) {
            // drop(1) ignores the first emitted value, so only later updates reveal the list. Each
            // later update waits 800 ms, then hides the empty view and shows listView.
            viewModel.reviews.drop(1).onEach {
                delay(800)

                binding.emptyBinding.root.visibility = View.GONE
                binding.listView.visibility = View.VISIBLE
            }.launchIn(lifecycleScope)
        }
    }

    private fun showZeroRegisterBottomSheet() = lifecycleScope.launch {
        // The sheet is created 100 ms after launch, so bottomSheet stays null until then.
        delay(100)
        // The sheet goes into container_bottom and receives the register detail from the view
        // model.
        bottomSheet = ZeroRegisterBottomSheetFragment.showOrCreate(
            supportFragmentManager,
            R.id.container_bottom,
            registerDetail = viewModel.getRegisterDetail()
        )
    }

    private fun showReportDialog(reviewHashId: String) =
        ReportReviewDialogFragment.newInstance(
            supportFragmentManager,
            TradeTypeModel.Zero,
            reviewHashId
        )

    private fun openReviewList(carHashId: String, reviewHashId: String?) =
        ReviewListActivity.start(
            this,
            carHashId = carHashId,
            tradeType = TradeTypeModel.Zero,
            reviewHashId = reviewHashId
        )

    private fun createStepItem(
        view: View,
        listener: ShownDetectNestedScrollView.TargetListener<View>? = null
    ) = ShownDetectNestedScrollView.Target(
        view,
        fraction = 0.8f,
        listener = listener
    )

    companion object : ActivityTemplate<ZeroGuideActivity>() {
        // The detail is passed under KEY_REGISTER_DETAIL, with a callback that invokes
        // completeListener.
        fun createIntent(
            context: Context,
            registerDetail: RegisterDetailModel,
            completeListener: () -> Unit
        ) = startActivityForResult(
            context,
            "KEY_REGISTER_DETAIL" to registerDetail,
        ) { completeListener() }
    }
}
