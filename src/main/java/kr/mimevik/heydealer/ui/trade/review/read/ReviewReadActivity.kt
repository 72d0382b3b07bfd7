/*
 * Shows one trade's review and turns view model events into an edit screen or a delete
 * confirmation dialog. The view model posts Event values, and handleViewEvent sends each one to a
 * helper. An edit comes back through the onReviewSaved callback into updateReview. A delete runs
 * only after the user confirms it in the dialog.
 */
package kr.mimevik.heydealer.ui.trade.review.read

import android.content.Context
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import app.ui.base.ActivityTemplate
import app.databinding.DeleteReviewDialogBinding
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.TradeCarModel
import kr.mimevik.heydealer.ui.trade.review.write.ReviewWriteActivity
import app.databinding.ReviewReadBinding

class ReviewReadActivity : BaseReviewReadActivity<ReviewReadBinding, ReviewReadViewModel, ReviewReadViewModel.Event>(R.layout.activity_review_read, "리뷰 보기") {

    companion object : ActivityTemplate<ReviewReadActivity>() {

        /**
         * Starts this screen for a result and passes the trade car under EXTRA_TRADE_CAR, the key
         * the view model reads back from its SavedStateHandle.
         */
        fun createIntent(
            context: Context,
            tradeCar: TradeCarModel,
            subscribeAction: () -> Unit
        ) = startActivityForResultAlways(
            context,
            ReviewReadViewModel.EXTRA_TRADE_CAR to tradeCar,
            subscribeAction = {
                subscribeAction()
            }
        )
    }

    override val viewModel: ReviewReadViewModel by viewModels()

    override fun handleViewEvent(event: ReviewReadViewModel.Event) {
        // One branch for each Event subclass; a new Event type needs its own branch here.
        when (event) {
            ReviewReadViewModel.Event.ShowDeleteDialog -> showDeleteDialog()
            is ReviewReadViewModel.Event.ShowWriteReview -> showWriteReview(event)
        }
    }

    private fun showWriteReview(event: ReviewReadViewModel.Event.ShowWriteReview) {
        // Opens the editor in update mode, filled with the values carried by the event, so it
        // starts from the latest values held by the view model.
        ReviewWriteActivity.launch(
            context = this,
            hashId = event.carHashId,
            dealerName = event.dealerName,
            rating = event.reviewRating,
            content = event.reviewContent,
            isPrivate = event.reviewIsPrivate,
            isUpdate = true,
            onReviewSaved = { rating, content, isPrivate ->
                viewModel.updateReview(
                    newRating = rating,
                    content = content,
                    newIsPrivate = isPrivate
                )
            }
        )
    }

    private fun showDeleteDialog() {
        val binding = DeleteReviewDialogBinding.inflate(layoutInflater)

        val dialog = AlertDialog.Builder(this)
            .setView(binding.root)
            .create()

        binding.setPositiveListener { dialog.dismiss() } // 취소
        // This button deletes. It closes the dialog first, then calls deleteReview; the success
        // block in deleteReview finishes the activity.
        binding.setNegativeListener {
            dialog.dismiss()
            viewModel.deleteReview()
        } // 삭제

        dialog.show()
    }
}
