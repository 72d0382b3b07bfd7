/*
 * Shows a center-snapping summary of reviews for one car inside a host container, and is added
 * there through create. SummaryReviewViewModel reads the car hash id and trade type that create
 * passes under its two keys, then loads the summary. It posts UiEvents that handleViewEvent turns
 * into navigation or a report dialog. Opening a review detail launches ReviewListActivity. A text
 * selected through TextCallback is taken as a review hash id and removed from the view model's
 * list.
 */
package kr.mimevik.heydealer.ui.register.price.review

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import kr.mimevik.heydealer.ui.base.mvvm.BaseFragment
import app.ui.base.FragmentTemplate
import ui.callbacks.TextCallback
import carimage.CenterSnapHelper
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SummaryReviewBinding5
import kr.mimevik.heydealer.R
import kr.mimevik.library.model.TradeTypeModel

@AndroidEntryPoint
class SummaryReviewFragment : Hilt_SummaryReviewFragment<SummaryReviewBinding5, SummaryReviewViewModel, SummaryReviewViewModel.UiEvent>(R.layout.fragment_summary_review),
    TextCallback {

    override val viewModel: SummaryReviewViewModel by viewModels()

    override fun releaseResources() = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupReviewList()
    }

    override fun handleViewEvent(event: SummaryReviewViewModel.UiEvent) {
        when (event) {
            is SummaryReviewViewModel.UiEvent.ShowReviewDetail -> {
                openReviewList(event.carHashId, event.reviewHashId, event.tradeType)
            }
            is SummaryReviewViewModel.UiEvent.ShowReportReview -> {
                showReportReviewDialog(event.tradeType, event.reviewHashId)
            }
        }
    }

    private fun setupReviewList() {
        CenterSnapHelper().attachToRecyclerView(binding.reviewList)
    }

    override fun onTextSelected(reviewHashId: String) {
        viewModel.removeReview(reviewHashId)
    }

    private fun openReviewList(carHashId: String, reviewHashId: String?, tradeType: TradeTypeModel) {
        // Passes false as isSameModel, where ReviewListActivity.start would otherwise default to
        // true; reviewHashId may be null when no single review is targeted.
        ReviewListActivity.start(requireContext(), carHashId, tradeType, reviewHashId, false)
    }

    private fun showReportReviewDialog(
        tradeType: TradeTypeModel,
        reviewHashId: String
    ) {
        // Uses childFragmentManager, so the dialog belongs to this fragment rather than to the
        // host activity.
        ReportReviewDialogFragment.newInstance(childFragmentManager, tradeType, reviewHashId)
    }

    companion object : FragmentTemplate<SummaryReviewFragment>() {
        fun create(fragmentManager: FragmentManager, containerId: Int, carHashId: String, tradeType: TradeTypeModel): SummaryReviewFragment {
            // The cast throws if addToContainer returns a fragment of another type.
            return addToContainer(
                fragmentManager,
                containerId,
                SummaryReviewViewModel.REVIEW_PARAM_CAR_HASH_ID to carHashId,
                SummaryReviewViewModel.REVIEW_PARAM_TRADE_TYPE to tradeType
            ) as SummaryReviewFragment
        }
    }
}
