/*
 * Shows a review dialog for a trade identified by a hash id, with an initial rating passed through
 * fragment arguments by the Launcher. The ViewModel is created with the hash id and gets the
 * rating once the activity exists. It then drives the fragment through events that open a
 * close-confirmation dialog, a tooltip or a notice dialog. Any dismissal of the fragment notifies
 * the hosting activity through OnReviewCompleteListener, which onAttach obtains by casting the
 * activity.
 */
package kr.mimevik.heydealer.ui.trade.dialog.review

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.databinding.DialogCloseReviewConfirmBinding
import kr.mimevik.heydealer.databinding.FragmentReviewDialogBinding
import kr.mimevik.heydealer.ui.base.mvvm.BaseDialogFragment
import kr.mimevik.heydealer.ui.trade.listener.OnReviewCompleteListener
import kr.mimevik.heydealer.ui.trade.view.NoticeDialog
import kr.mimevik.heydealer.ui.trade.view.tooltip.TooltipPopup
import lib.common.core.ext.runOnContext
import lib.common.core.util.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

private const val ARGUMENT_HASH_ID = "ARGUMENT_HASH_ID"
private const val ARGUMENT_RATING = "ARGUMENT_RATING"

class ReviewDialogFragment : BaseDialogFragment<FragmentReviewDialogBinding, ReviewDialogViewModel>(R.layout.fragment_review_dialog) {

    /**
     * Koin builds the ViewModel lazily on first access, passing the hash id. If it is missing, the
     * error is logged, the dialog is dismissed and a fallback value is passed so creation can
     * still return.
     */
    override val viewModel: ReviewDialogViewModel by viewModel {
        parametersOf(arguments?.getString(ARGUMENT_HASH_ID) ?: run {
            Logger.error("EnableScheduleSelectDialogFragment hashId is null")
            dismiss()
            ""
        })
    }

    private lateinit var onReviewCompleteListener: OnReviewCompleteListener
    private lateinit var cancelDialog: Dialog
    private lateinit var tooltipPopup: TooltipPopup

    companion object Launcher {
        /**
         * Arguments go into a Bundle rather than constructor parameters, so they survive the
         * fragment being recreated by the FragmentManager.
         */
        fun show(hashId: String, rating: Float, fragmentManager: FragmentManager, tag: String) {
        ReviewDialogFragment().apply {
            arguments = Bundle().apply {
                putString(ARGUMENT_HASH_ID, hashId)
                putFloat(ARGUMENT_RATING, rating)
            }
        }.show(fragmentManager, tag)
    }}


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses are handed to the ViewModel instead of closing the dialog, so the ViewModel
        // decides what happens.
        return object : Dialog(requireContext(), getTheme()) {
            override fun onBackPressed() {
                viewModel.onBackPressed()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Turning off cancelable stops back and outside touches from dismissing through the
        // default path.
        isCancelable = false
        val mediaParameterView = binding.ivTooltip
        tooltipPopup = TooltipPopup(mediaParameterView)
        // Built once here and reused. showCancelDialog checks isShowing, so repeated events never
        // stack copies.
        cancelDialog = createCloseConfirmDialog()

        launchViewModel {
            // If the Bundle exists but lacks the key, getFloat already yields 0f. The elvis only
            // covers null arguments.
            rating.value = arguments?.getFloat(ARGUMENT_RATING) ?: 0f

            observeLiveData(showCancelDialogEvent) { showCancelDialog() }
            observeLiveData(showTooltipEvent) { tooltipPopup.show() }
            observeLiveData(showNoticeDialogEvent) { showNoticeDialog(it) }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the activity does not implement the interface, the cast fails and the error is
            // only logged.
            onReviewCompleteListener = activity as OnReviewCompleteListener
        } catch (e: Throwable) {
            Logger.error("$activity 에서 OnReviewCompleteListener 를 구현 해야합니다.")
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including the one triggered by the confirm button.
        onReviewCompleteListener.onReviewComplete()
    }

    private fun showCancelDialog() {
        if (!cancelDialog.isShowing) {
            cancelDialog.show()
        }
    }

    /**
     * The event carries a flag. A false value is ignored.
     */
    private fun showNoticeDialog(showDialog: Boolean) {
        if (showDialog) {
            runOnContext(context) { NoticeDialog(it).show() }
        }
    }

    /**
     * Inflated without a parent, because the view becomes the AlertDialog's content. A null
     * context means the fragment is not attached, and this throws.
     */
    private fun createCloseConfirmDialog(): Dialog {
        context?.let {
            val binding: DialogCloseReviewConfirmBinding = DataBindingUtil.inflate(LayoutInflater.from(it), R.layout.dialog_close_review_confirm, null, false)

            val builder = AlertDialog.Builder(it)
            val dialog = builder.setView(binding.root).create()

            if (dialog != null) {
                binding.setOnCancelClickListener(DismissClickListener(dialog))
                binding.setOnConfirmClickListener(ConfirmClickListener(dialog, this))

                return dialog
            }
        }
        Logger.error("context is null")
        throw NullPointerException("context is null")
    }

    private class DismissClickListener(private val dialog: AlertDialog) : View.OnClickListener {
        override fun onClick(view: View?) {
            dialog.dismiss()
        }
    }

    /**
     * Confirming closes the confirmation dialog and then the review fragment, which leads to
     * onDismiss and the listener callback.
     */
    private class ConfirmClickListener(private val dialog: AlertDialog, private val fragment: ReviewDialogFragment) : View.OnClickListener {
        override fun onClick(view: View?) {
            dialog.dismiss()
            fragment.dismiss()
        }
    }
}
