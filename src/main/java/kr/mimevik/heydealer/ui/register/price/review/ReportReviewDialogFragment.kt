/*
 * Shows a dialog for reporting a review, started with a trade type and a review hash id as
 * arguments. The view model validates the text and submits it. When it posts ReportComplete,
 * handleEvent passes the review id to the first parent fragment, target fragment or activity that
 * implements TextCallback, and the dialog then dismisses itself. If none of them implements
 * TextCallback, the dialog only dismisses.
 */
package kr.mimevik.heydealer.ui.register.price.review

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import kr.mimevik.heydealer.ui.base.mvvm.BaseDialogFragment
import app.ui.base.DialogFragmentTemplate
import dagger.hilt.android.AndroidEntryPoint
import kr.mimevik.heydealer.R
import app.databinding.ReportReviewBinding
import kr.mimevik.heydealer.ui.register.price.review.ReportReviewViewModel.ReportReviewEvent
import kr.mimevik.library.model.TradeTypeModel
import ui.callbacks.TextCallback

@AndroidEntryPoint
class ReportReviewDialogFragment : Hilt_ReportReviewDialogFragment<ReportReviewBinding, ReportReviewViewModel, ReportReviewEvent>(
    R.layout.dialog_report_review,
) {
    /**
     * These keys must equal KEY_TRADE_TYPE and KEY_REVIEW_HASH_ID in ReportReviewViewModel, which
     * reads both values with getRequired.
     */
    companion object : DialogFragmentTemplate<ReportReviewDialogFragment>() {
        fun newInstance(
            fragmentManager: FragmentManager,
            tradeType: TradeTypeModel,
            reviewHashId: String,
        ) = show(
            fragmentManager,
            "KEY_TRADE_TYPE" to tradeType,
            "KEY_REVIEW_HASH_ID" to reviewHashId,
        ) as ReportReviewDialogFragment
    }

    override val viewModel: ReportReviewViewModel by viewModels()

    private fun onReportComplete(reviewHashId: String) {
        // The first of parent fragment, target fragment or activity that listens gets the review id
        (
            parentFragment as? TextCallback
                ?: targetFragment as? TextCallback
                ?: activity as? TextCallback
        )?.onTextSelected(reviewHashId)

        dismiss()
    }

    /**
     * Because ReportReviewEvent is sealed, this when must cover every subclass, so adding a new
     * event will not compile until it is handled here.
     */
    override fun handleEvent(event: ReportReviewEvent) = when (event) {
        is ReportReviewEvent.ReportComplete -> onReportComplete(event.reviewHashId)
    }
}
