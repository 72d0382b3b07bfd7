/*
 * Decides once, at creation, whether a dealer gift opens with an animation or goes straight to its
 * info. The gift and an animation flag are read from saved state, and the init block posts one of
 * the two effects. showGiftInfo can also be called from outside to post the info effect.
 */
package kr.mimevik.heydealer.ui.trade.gift

import activity.ViewEvent
import app.binding.adapter.getOrDefault
import app.binding.adapter.getRequired
import androidx.lifecycle.SavedStateHandle
import model.dealer.DealerGift
import app.mvvm.BaseViewModel

class DealerGiftViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel<DealerGiftViewModel.Effect>() {

    init {
        val gift = savedStateHandle.getRequired<DealerGift>(KEY_DEALER_GIFT)
        // A missing flag counts as false, and a set flag with an already opened gift falls through
        // to the info effect.
        val shouldAnimation =
            savedStateHandle.getOrDefault(KEY_SHOULD_ANIMATION, false) && gift.unopened

        if (shouldAnimation) {
            post(Effect.ShowAnimation(gift))
        } else {
            showGiftInfo(gift)
        }
    }

    fun showGiftInfo(gift: DealerGift) {
        post(Effect.ShowInfo(gift))
    }

    sealed class Effect : activity.ViewEvent {
        data class ShowAnimation(val gift: DealerGift) : Effect()
        data class ShowInfo(val gift: DealerGift) : Effect()
    }

    companion object {
        const val KEY_DEALER_GIFT = "KEY_DEALER_GIFT"
        const val KEY_SHOULD_ANIMATION = "KEY_SHOULD_ANIMATION"
    }
}
