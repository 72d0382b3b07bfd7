/*
 * A dialog that the user cannot cancel and that shows the outcome of a bid confirmation. When the
 * fragment is destroyed, it has its view model send a close log and posts an empty fragment result
 * under its class-name tag. The companion show() registers a listener for that tag on the host's
 * child fragment manager before it shows the dialog, so the caller's onComplete runs once the
 * dialog is gone. The argument keys passed here must match the ones the view model reads.
 */
package kr.mimevik.heydealer.ui.trade.dialog.untact

import activity.Singleton
import app.databinding.UntactTradeCompleteBinding
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.ui.base.DialogFragmentTemplate
import dagger.hilt.android.AndroidEntryPoint
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.CarEtcModel

@AndroidEntryPoint
class RequestUntactTradeCompleteDialogFragment :
    Hilt_RequestUntactTradeCompleteDialogFragment<UntactTradeCompleteBinding, RequestUntactTradeCompleteViewModel, Singleton>(R.layout.dialog_request_untact_trade_complete) {

    override val viewModel: RequestUntactTradeCompleteViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this off, back presses and taps outside the dialog do not dismiss it, so it closes
        // only from its own code.
        isCancelable = false
    }

    override fun handleEvent(event: Singleton) {
        TODO("Not yet implemented")
    }

    override fun onDestroy() {
        super.onDestroy()

        // This fires on every destruction of this fragment instance, not only on a close the user
        // starts.
        viewModel.logCloseBidConfirmationPopup()
        // Notifies the listener registered in show() that the dialog is gone
        setFragmentResult(TAG, Bundle.EMPTY)
    }

    companion object : DialogFragmentTemplate<RequestUntactTradeCompleteDialogFragment>() {
        private val TAG = RequestUntactTradeCompleteDialogFragment::class.java.simpleName

        fun show(
            fragment: Fragment,
            carHashId: String,
            bidConfirmationPopup: CarEtcModel.BidConfirmationPopup,
            onComplete: () -> Unit,
        ): RequestUntactTradeCompleteDialogFragment {
            // The listener is tied to the host's view lifecycle, so it is dropped when that view
            // is destroyed, and the host's view must exist when show() is called. Registering
            // again under the same tag replaces the earlier listener.
            fragment.childFragmentManager.setFragmentResultListener(TAG, fragment.viewLifecycleOwner) { _, _ ->
                onComplete()
            }

            // These literal keys must equal the view model's private constants, or reading the
            // saved state will fail.
            return show(
                fragment.childFragmentManager,
                "KEY_CAR_HASH_ID" to carHashId,
                "KEY_BID_CONFIRMATION_POPUP" to bidConfirmationPopup,
            ) as RequestUntactTradeCompleteDialogFragment
        }
    }
}
