/*
 * Shows a gift's details inside the gift dialog's container and opens the detail activity when its
 * view model emits ShowGifticonUsage. Like the animation fragment, the factory stores the gift
 * under KEY_DEALER_GIFT and adds the fragment to a container the caller chooses.
 */
package kr.mimevik.heydealer.ui.trade.gift

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.ui.base.FragmentTemplate
import dagger.hilt.android.AndroidEntryPoint
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.ui.trade.gift.detail.DealerGiftDetailActivity
import model.dealer.DealerGift
import app.databinding.DealerGiftInfoBinding

@AndroidEntryPoint
class DealerGiftInfoFragment : Hilt_DealerGiftInfoFragment<DealerGiftInfoBinding, DealerGiftInfoViewModel, DealerGiftInfoViewModel.Effect>(R.layout.fragment_dealer_gift_info) {

    companion object Factory : FragmentTemplate<DealerGiftInfoFragment>() {

        /**
         * Same key string as the animation fragment and view model, so the gift reaches whichever
         * child is shown in the same way.
         */
        private const val KEY_DEALER_GIFT = "KEY_DEALER_GIFT"

        fun newInstance(
            fragmentManager: FragmentManager,
            @IdRes containerId: Int,
            gift: DealerGift
        ): DealerGiftInfoFragment {
            return addToContainer(fragmentManager, containerId, KEY_DEALER_GIFT to gift) as DealerGiftInfoFragment
        }
    }

    override val viewModel: DealerGiftInfoViewModel by viewModels()

    override fun releaseResources() = Unit

    override fun handleViewEvent(event: DealerGiftInfoViewModel.Effect) {
        when (event) {
            is DealerGiftInfoViewModel.Effect.ShowGifticonUsage -> {
                // requireContext throws if the fragment is already detached when the effect is
                // handled.
                DealerGiftDetailActivity.start(requireContext(), event.gifticon)
            }
        }
    }
}
