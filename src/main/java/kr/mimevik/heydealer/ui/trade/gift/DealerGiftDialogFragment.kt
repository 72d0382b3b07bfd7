/*
 * Hosts the gift flow in a dialog that does not close on outside touches. It swaps the animation
 * and info fragments in one container as its view model emits effects. Both children are added
 * through childFragmentManager into R.id.fl_container, which makes this dialog the animation
 * fragment's parentFragment and therefore its GiftListener. A finished animation is passed back to
 * the view model through showGiftInfo.
 */
package kr.mimevik.heydealer.ui.trade.gift

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.ui.base.DialogFragmentTemplate
import dagger.hilt.android.AndroidEntryPoint
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.BidModel
import kr.mimevik.heydealer.model.GifticonModel
import model.dealer.DealerGift
import app.databinding.FrameContainerBinding

@AndroidEntryPoint
class DealerGiftDialogFragment : Hilt_DealerGiftDialogFragment<FrameContainerBinding, DealerGiftViewModel, DealerGiftViewModel.Effect>(R.layout.dialog_dealer_gift),
    DealerGiftAnimationFragment.GiftListener {

    companion object Factory : DialogFragmentTemplate<DealerGiftDialogFragment>() {
        private const val KEY_DEALER_GIFT = "KEY_DEALER_GIFT"
        /**
         * Stored beside the gift in the dialog's arguments; this class never reads it itself.
         */
        private const val KEY_SHOULD_ANIMATION = "KEY_SHOULD_ANIMATION"

        fun newInstance(
            fragmentManager: FragmentManager,
            gift: DealerGift,
            shouldAnimation: Boolean
        ): DealerGiftDialogFragment {
            return show(
                fragmentManager,
                KEY_DEALER_GIFT to gift,
                KEY_SHOULD_ANIMATION to shouldAnimation
            ) as DealerGiftDialogFragment
        }

        /**
         * Builds the DealerGift from the gifticon plus the bid's full name and profile image URL;
         * unlike newInstance, the created dialog is not returned.
         */
        fun newInstanceFromBid(
            fragmentManager: FragmentManager,
            gifticon: GifticonModel,
            bid: BidModel,
            shouldAnimation: Boolean
        ) {
            newInstance(
                fragmentManager,
                DealerGift(gifticon, bid.fullName, bid.profileImageUrl),
                shouldAnimation
            )
        }
    }

    override val viewModel: DealerGiftViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The no-op animation style makes the dialog appear and disappear without a window
            // transition.
            window?.setWindowAnimations(R.style.WindowAnimationNoOp)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onGiftSelected(gift: DealerGift) {
        // Reached when the animation fragment's video hits STATE_ENDED.
        viewModel.showGiftInfo(gift)
    }

    override fun handleEvent(event: DealerGiftViewModel.Effect) {
        when (event) {
            is DealerGiftViewModel.Effect.ShowAnimation -> {
                // Both effects target the same container id, so which fragment shows depends only
                // on which effect arrives.
                DealerGiftAnimationFragment.newInstance(
                    childFragmentManager,
                    R.id.fl_container,
                    event.gift
                )
            }
            is DealerGiftViewModel.Effect.ShowInfo -> {
                DealerGiftInfoFragment.newInstance(
                    childFragmentManager,
                    R.id.fl_container,
                    event.gift
                )
            }
        }
    }
}
