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
import listener.SubmitListener

@AndroidEntryPoint
class ZeroGuideActivity :
    HiltZeroGuideActivity(R.layout.activity_zero_guide, "제로 경매 안내"),
    TextCallback,
    SubmitListener {

    override val viewModel: ZeroGuideViewModel by viewModels()

    private var bottomSheet: ZeroRegisterBottomSheetFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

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

    override fun onSubmitClicked() {
        viewModel.showProgress()
    }

    override fun onTextSelected(reviewHashId: String) {
        viewModel.removeReview(reviewHashId)
    }

    override fun onBackPressed() {
        // A null sheet compares as not expanded, so an early back press falls through to the
        // default handling.
        if (bottomSheet?.isExpanded() == true) {
            bottomSheet?.collapse()
        } else {
            super.onBackPressed()
        }
    }

    private fun setupSteps() {
        with(binding) {
            val targetItems = buildList<ShownDetectNestedScrollView.Target<View>> {
                add(createStepItem(llStep1))
                add(createStepItem(llStep2))
                add(createStepItem(llStep3))
                add(createStepItem(llStep4))
                // Only step 5 has a listener, which starts viewStep5.
                add(createStepItem(llStep5) { viewStep5.start() })
            }

            nsvContent.addTargets(targetItems)
        }
    }

    private fun setupReviews() {
        // The reviews flow is collected only from this listener, so nothing is collected before
        // the review title's target fires.
        binding.contentScroll.addTargetWithListener(binding.tvReviewTitle) {
            // The first emission is dropped, so the shimmer stays up until a later value arrives;
            // the 800 ms delay then holds it at least that long before the list is shown.
            viewModel.reviews.drop(1).onEach {
                delay(800)

                binding.layoutReviewShimmer.root.visibility = View.GONE
                binding.rvReview.visibility = View.VISIBLE
            }.launchIn(lifecycleScope)
        }
    }

    private fun showZeroRegisterBottomSheet() = lifecycleScope.launch {
        // The sheet is added in a coroutine after onCreate returns, so bottomSheet stays null for
        // at least 100 ms.
        delay(100)
        bottomSheet = ZeroRegisterBottomSheetFragment.showOrCreate(
            supportFragmentManager,
            R.id.container_bottom,
            registerDetail = viewModel.registerDetail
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
            registerVehicle = reviewHashId
        )

    /**
     * Every step shares the same 0.8 shownThreshold.
     */
    private fun createStepItem(
        view: View,
        listener: ShownDetectNestedScrollView.TargetListener<View>? = null
    ) = ShownDetectNestedScrollView.Target(
        view = view,
        shownThreshold = 0.8f,
        listener = listener
    )

    companion object : ActivityTemplate<ZeroGuideActivity>() {
        // Despite the name, this calls start with registerDetail under "KEY_REGISTER_DETAIL" and
        // runs completeListener on completion.
        fun createIntent(
            context: Context,
            registerDetail: RegisterDetailModel,
            completeListener: () -> Unit
        ) = this.start(
            context = context,
            arguments = arrayOf("KEY_REGISTER_DETAIL" to registerDetail),
            onComplete = { completeListener() }
        )
    }
}
