/*
 * A bottom-sheet dialog that asks the user to request an untact trade for a selected bid. It
 * watches the view model's result, and each emission notifies the nearest listening host and then
 * dismisses the dialog. When the view model emits a Close event, the dialog opens the VAT guide
 * instead. The companion show() passes the bid and the VAT-guide flag as arguments under literal
 * keys.
 */
package kr.mimevik.heydealer.ui.trade.dialog.untact

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.databinding.RequestUntactTradeBinding
import app.ui.base.DialogFragmentTemplate
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.BidModel
import listener.UntactTradeRequestListener

@AndroidEntryPoint
class RequestUntactTradeDialogFragment : Hilt_RequestUntactTradeDialogFragment<RequestUntactTradeBinding, RequestUntactTradeViewModel, RequestUntactTradeViewModel.Event>(R.layout.dialog_request_untact_trade) {

    override val viewModel: RequestUntactTradeViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        withViewModel {
            // The handler runs on each emission, so every result notifies the host and dismisses
            // the dialog.
            result.observe {
                dismissFromHost()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // If the window is null at this point, no animation is set.
            window?.attributes?.windowAnimations = R.style.DialogBottomAnimation
        }
    }

    // Notifies the nearest host that listens for the request, then dismisses
    private fun dismissFromHost() {
        // The first match wins in this order: parent fragment, then target fragment, then
        // activity. If none implements the listener, the dialog is dismissed without any
        // notification.
        val listener = parentFragment as? UntactTradeRequestListener
            ?: targetFragment as? UntactTradeRequestListener
            ?: activity as? UntactTradeRequestListener
        listener?.onUntactTradeRequested()
        dismiss()
    }

    override fun handleEvent(event: RequestUntactTradeViewModel.Event) = when (event) {
        // Because this when is used as an expression, it must cover every Event case, so adding an
        // event needs a branch here.
        RequestUntactTradeViewModel.Event.Close -> showVatGuide()
    }

    private fun showVatGuide() {
        // This dialog is passed as the host fragment for the guide.
        VatGuideDialogFragment.show(
            fragment = this,
        )
    }

    companion object : DialogFragmentTemplate<RequestUntactTradeDialogFragment>() {
        /**
         * The reading side must use the same key strings as the ones given here.
         */
        fun show(
            fragmentManager: FragmentManager,
            selectedBid: BidModel,
            showVatGuide: Boolean,
        ) = show(
            fragmentManager,
            "KEY_BID" to selectedBid,
            "KEY_SHOW_VAT_GUIDE" to showVatGuide,
        )
    }
}
