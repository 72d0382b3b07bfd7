/*
 * Dialog that lists the bids for one car, with its view model supplied by Hilt through viewModels.
 * newInstance passes the car's hash id and bid list to the template's show under KEY_CAR_HASH_ID
 * and KEY_BIDS, then casts the returned fragment back to this type. UntactTradeBidListViewModel
 * reads the same two keys from its SavedStateHandle, so both must be present.
 */
package kr.mimevik.heydealer.ui.trade.dialog.untact

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.databinding.UntactBidListBinding
import app.ui.base.DialogFragmentTemplate
import activity.Singleton
import dagger.hilt.android.AndroidEntryPoint
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.BidModel

@AndroidEntryPoint
class UntactTradeBidListDialogFragment : Hilt_UntactTradeBidListDialogFragment<UntactBidListBinding, UntactTradeBidListViewModel, Singleton>(
    R.layout.dialog_untact_trade_bid_list,
) {
    override val viewModel by viewModels<UntactTradeBidListViewModel>()

    override fun handleEvent(event: Singleton) {
        return when (event) {
            else -> TODO("Not yet implemented")
        }
    }

    companion object : DialogFragmentTemplate<UntactTradeBidListDialogFragment>() {
        fun newInstance(
            fragmentManager: FragmentManager,
            carHashId: String,
            bids: List<BidModel>,
        ): UntactTradeBidListDialogFragment {
            return show(
                fragmentManager,
                KEY_CAR_HASH_ID to carHashId,
                KEY_BIDS to bids,
            ) as UntactTradeBidListDialogFragment
        }

        /**
         * These keys are shared with UntactTradeBidListViewModel, which reads both with
         * getRequired.
         */
        const val KEY_CAR_HASH_ID = "KEY_CAR_HASH_ID"
        const val KEY_BIDS = "KEY_BIDS"
    }
}
