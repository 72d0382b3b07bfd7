/*
 * Hosts the review-writing screen: it acts on events from ReviewWriteViewModel, returns the saved
 * review to the caller as an activity result, and guards leaving the screen with a confirmation
 * dialog. launch packs a ReviewWriteParam under "EXTRA_PARAM", and the callback reads a
 * ReviewWriteResult back from "EXTRA_RESULT". SaveReviewSuccess arrives before the event that
 * closes the screen, so the result is already set when finish runs. The back key only toggles the
 * cancel dialog, and that dialog's exit button finishes the activity.
 */
package kr.mimevik.heydealer.ui.trade.review.write

import activity2.ActivityDestroyWatcher
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ClickListenersBinding as DialogCloseReviewConfirmBinding
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.ui.trade.review.write.ReviewWriteViewModel.ReviewEvent
import kr.mimevik.heydealer.ui.trade.view.FollowReviewDialog
import review.ReviewWriteParam
import review.ReviewWriteResult
import app.ui.base.ActivityTemplate
import app.databinding.ReviewWriteBinding

@AndroidEntryPoint
internal class ReviewWriteActivity : BaseReviewWriteActivity<ReviewWriteBinding, ReviewWriteViewModel, ReviewEvent>(R.layout.activity_review_write, "리뷰 작성") {

    override val viewModel: ReviewWriteViewModel by viewModels()

    /**
     * Created in onCreate; onBackPressed reads it, so it must be assigned before any back press.
     */
    private lateinit var cancelDialog: Dialog

    companion object : ActivityTemplate<ReviewWriteActivity>() {

        // Opens the review screen and reports the saved review, falling back to the given values.
        fun launch(
            context: Context,
            hashId: String,
            dealerName: String,
            rating: Float,
            content: String? = null,
            isPrivate: Boolean = false,
            isUpdate: Boolean = false,
            onReviewSaved: (
                rating: Float,
                content: String,
                isPrivate: Boolean,
            ) -> Unit,
        ) = startActivityForResult(
            context,
            "EXTRA_PARAM" to ReviewWriteParam(hashId, dealerName, rating, content, isPrivate, isUpdate),
        ) {
            // Null when the returned intent carries no result, so every field below falls back to
            // the launch arguments; with content null and no result, the callback gets "".
            val result = getParcelableExtra<ReviewWriteResult>("EXTRA_RESULT")
            onReviewSaved(
                result?.rating ?: rating,
                result?.content ?: content ?: "",
                result?.isPrivate ?: isPrivate,
            )
        }
    }

    /**
     * finish runs inside the completion listener, so the screen closes whether or not the review
     * flow request succeeded.
     */
    private fun requestInAppReview() {
        val reviewManager = ReviewManagerFactory.create(this)
        val activity = this
        reviewManager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                reviewManager.launchReviewFlow(activity, task.result)
            }
            finish()
        }
    }

    /**
     * Only records the result and does not close the screen; a later CloseScreen, ShowInduceReview
     * or RequestInAppReview event does that.
     */
    private fun setSaveResult(event: ReviewEvent.SaveReviewSuccess) {
        val intent = Intent()
        intent.putExtra("EXTRA_RESULT", event.result)
        setResult(Activity.RESULT_OK, intent)
    }

    override fun handleViewEvent(event: ReviewEvent) {
        when (event) {
            ReviewEvent.RequestInAppReview -> {
                requestInAppReview()
            }
            ReviewEvent.ShowInduceReview -> {
                FollowReviewDialog(this).show()
                finish()
            }
            ReviewEvent.CloseScreen -> finish()
            is ReviewEvent.SaveReviewSuccess -> setSaveResult(event)
        }
    }

    /**
     * super is not called, so back never closes the screen directly: the first press shows the
     * confirmation and a second press while it is showing hides it.
     */
    override fun onBackPressed() {
        if (!cancelDialog.isShowing) {
            cancelDialog.show()
        } else {
            cancelDialog.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Assigned before anything else can trigger onBackPressed, which depends on this lateinit
        // field.
        cancelDialog = createCancelDialog()
        observeKeyboardVisibility()
    }

    // Keeps the scroll view at its bottom while the keyboard is shown.
    private fun observeKeyboardVisibility() {
        ActivityDestroyWatcher(this).addDestroyListener {
            this.viewModel.isKeyboardVisible.value = it
            if (it) {
                // Scrolls to the first child's bottom plus the bottom padding; with no child this
                // becomes 0 + paddingBottom.
                this.binding.scrollView.scrollTo(0, (this.binding.scrollView.getChildAt(0)?.bottom ?: 0) + this.binding.scrollView.paddingBottom)
            }
        }
    }

    private fun createCancelDialog(): Dialog {
        val dialogBinding = DataBindingUtil.inflate<DialogCloseReviewConfirmBinding>(
            LayoutInflater.from(this),
            R.layout.dialog_close_review_confirm,
            null,
            false,
        )
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).create()

        val dismiss = View.OnClickListener {
            dialog.dismiss()
        }

        val exit = View.OnClickListener {
            dialog.dismiss()
            finish()
        }

        // The first button only closes the dialog and keeps the user on the screen.
        dialogBinding.setFirstListener(dismiss)
        // The second button closes the dialog and then finishes the activity, discarding unsaved
        // input.
        dialogBinding.setSecondListener(exit)

        return dialog
    }
}
