/*
 * Shows a confirmation dialog for an inspection result that cannot be cancelled, with a view model
 * built from the hash id and traded price kept in its arguments. The companion's show adds the
 * dialog under a fixed tag unless one is already there. The view model's confirm event notifies
 * the host activity through ConfirmListener, and then the dialog closes itself.
 */
package kr.mimevik.heydealer.ui.trade.inspectionresult.question

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.databinding.DialogInspectionResultQuestionBinding
import kr.mimevik.heydealer.ui.base.mvvm.BaseDialogFragment
import kr.mimevik.library.util.ErrorLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class InspectionResultQuestionDialogFragment :
    BaseDialogFragment<DialogInspectionResultQuestionBinding, InspectionResultQuestionViewModel>(R.layout.dialog_inspection_result_question) {

    // Missing arguments are reported and replaced with defaults
    override val viewModel: InspectionResultQuestionViewModel by viewModel {
        // The two values go to the view model factory in this order: hash id first, then traded
        // price.
        parametersOf(
            arguments?.getString(ARGUMENT_HASH_ID) ?: let {
                ErrorLogger.log(IllegalArgumentException("hash_id is null"))
                ""
            },
            arguments?.getInt(ARGUMENT_TRADED_PRICE) ?: let {
                ErrorLogger.log(IllegalArgumentException("traded_price is null"))
                0
            }
        )
    }

    interface ConfirmListener {
        fun onConfirm()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With cancel turned off, the back button and touches outside leave the dialog open, so it
        // closes through confirmAndDismiss.
        this.isCancelable = false

        withViewModel {
            observe(confirmEvent) {
                confirmAndDismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * If the activity does not implement ConfirmListener, the callback is skipped without notice,
     * and the dialog still dismisses after that point.
     */
    private fun confirmAndDismiss() {
        (activity as? ConfirmListener)?.onConfirm()
        dismiss()
    }

    companion object {
        private val TAG: String = InspectionResultQuestionDialogFragment::class.java.simpleName

        private fun getDialog(activity: FragmentActivity): Fragment? {
            return activity.supportFragmentManager.findFragmentByTag(TAG)
        }

        /**
         * Keeping the values in the arguments bundle lets the view model factory read them again
         * when the system recreates the fragment.
         */
        private fun newInstance(hashId: String, tradedPrice: Int) = InspectionResultQuestionDialogFragment().apply {
            arguments = bundleOf(
                ARGUMENT_HASH_ID to hashId,
                ARGUMENT_TRADED_PRICE to tradedPrice
            )
        }

        // Shows the dialog only if it is not already added
        fun show(fragmentActivity: FragmentActivity, hashId: String, tradedPrice: Int) {
            // If a fragment is already registered under TAG, nothing happens, and that dialog
            // keeps its earlier hash id and price.
            getDialog(fragmentActivity)
                ?: newInstance(hashId, tradedPrice)
                    .show(fragmentActivity.supportFragmentManager, TAG)
        }

        private const val ARGUMENT_HASH_ID = "ARGUMENT_HASH_ID"
        private const val ARGUMENT_TRADED_PRICE = "ARGUMENT_TRADED_PRICE"
    }
}
