/*
 * Shows a dialog for reporting a trade result that the user cannot cancel. The car hash id and the
 * traded price are passed in as arguments under the view model's keys, and the view model reads
 * them back from its saved state. When the view model's result event fires, the dialog notifies
 * the first DismissListener it finds among the parent fragment, the target fragment and the
 * activity, then closes itself.
 */
package kr.mimevik.heydealer.ui.trade.inspectionresult.report

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import activity.Singleton
import app.ui.base.DialogFragmentTemplate
import kr.mimevik.heydealer.R
import app.databinding.ReportTradeResultBinding

class ReportTradeResultDialogFragment :
    Hilt_ReportTradeResultDialogFragment<ReportTradeResultBinding, ReportTradeResultViewModel, Singleton>(R.layout.dialog_report_trade_result) {

    companion object : DialogFragmentTemplate<ReportTradeResultDialogFragment>() {

        /**
         * The pair keys must match the keys that ReportTradeResultViewModel reads from its
         * SavedStateHandle.
         */
        fun showReport(fragmentManager: FragmentManager, carHashId: String, tradedPrice: Int) {
            show(
                fragmentManager,
                ReportTradeResultViewModel.KEY_CAR_HASH_ID to carHashId,
                ReportTradeResultViewModel.KEY_TRADED_PRICE to tradedPrice
            )
        }
    }

    override val viewModel: ReportTradeResultViewModel by viewModels()

    interface DismissListener {
        fun onReportDone()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside taps cannot close the dialog, so it closes through
        // dismissDialog when a result event arrives.
        isCancelable = false

        withViewModel {
            result.observe { dismissDialog() }
        }
    }

    override fun handleEvent(event: Singleton) {
        TODO("Not yet implemented")
    }

    /**
     * The lookup order is parent fragment, then target fragment, then activity, and only the first
     * match is notified. The dialog is dismissed even when none of them implements
     * DismissListener.
     */
    private fun dismissDialog() {
        var listener: DismissListener? = parentFragment as? DismissListener

        if (listener == null) listener = targetFragment as? DismissListener

        if (listener == null) listener = (activity as? DismissListener)

        listener?.onReportDone()

        dismiss()
    }
}
