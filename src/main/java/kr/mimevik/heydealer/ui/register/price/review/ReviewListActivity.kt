/*
 * Hosts the full list of sale reviews and is opened through start, which bundles the car, trade
 * type, optional review to focus and a same-model flag into one Param under KEY_PARAM.
 * ReviewListViewModel drives the screen by posting ReviewListAction events. handleViewEvent turns
 * these into a delayed scroll, a report dialog or a list setup. Paging comes from an
 * EndlessScrollListener attached to the review list in onCreate, which is given the view model. A
 * text selected through TextCallback is taken as a review hash id and removed through the view
 * model.
 */
package kr.mimevik.heydealer.ui.register.price.review

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.ActivityTemplate
import activity.BaseActivity
import ui.callbacks.TextCallback
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ReviewListBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.R
import kr.mimevik.library.enums.ActivityTransitionType
import kr.mimevik.library.model.TradeTypeModel
import app.paging.EndlessScrollListener
import app.binding.time.smoothScrollTo

@AndroidEntryPoint
class ReviewListActivity : Hilt_ReviewListActivity<ReviewListBinding, ReviewListViewModel, ReviewListViewModel.ReviewListAction>(
    R.layout.activity_review_list, "판매후기 목록"
), TextCallback {
    override val viewModel: ReviewListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readTransitionFromIntent(ActivityTransitionType.BOTTOM_UP)

        binding.reviewList.setupRecyclerView()
    }

    override fun handleViewEvent(event: ReviewListViewModel.ReviewListAction) {
        when (event) {
            is ReviewListViewModel.ReviewListAction.ScrollToPosition -> {
                // Runs in lifecycleScope, so the wait and the scroll are both cancelled if the
                // activity is destroyed during the 500 ms delay.
                lifecycleScope.launch {
                    delay(500L)

                    binding.reviewList.smoothScrollTo(event.position, 0.5f)
                }
            }
            is ReviewListViewModel.ReviewListAction.ReportReview -> {
                showReportReviewDialog(event.tradeType, event.reviewHashId)
            }
            ReviewListViewModel.ReviewListAction.ReloadReviews -> {
                binding.summaryList.setupRecyclerView()
            }
        }
    }

    private fun showReportReviewDialog(
        tradeType: TradeTypeModel,
        reviewHashId: String
    ) {
        ReportReviewDialogFragment.newInstance(supportFragmentManager, tradeType, reviewHashId)
    }

    private fun RecyclerView.setupRecyclerView() {
        setItemViewCacheSize(5)
        // The layout manager must already be set when this runs, because it is force-unwrapped;
        // restoreState is called on the listener before the listener is added.
        addOnScrollListener(EndlessScrollListener(layoutManager!!, viewModel).apply { restoreState() })
    }

    override fun onTextSelected(reviewHashId: String) {
        viewModel.removeReview(reviewHashId)
    }


    companion object : ActivityTemplate<ReviewListActivity>() {
        /**
         * Param takes its arguments in a different order from this signature; reviewHashId
         * defaults to null and isSameModel defaults to true.
         */
        fun start(context: Context, carHashId: String, tradeType: TradeTypeModel, reviewHashId: String? = null, isSameModel: Boolean = true) {
            startActivity(
                context,
                "KEY_PARAM" to ReviewListViewModel.Param(carHashId, isSameModel, reviewHashId, tradeType)
            )
        }
    }
}
