/*
 * Holds a dealer gift read from saved state under KEY_DEALER_GIFT and, when showGifticonUsage is
 * called, posts an effect carrying that gift's gifticon so the view can show how to use it.
 */
package kr.mimevik.heydealer.ui.trade.gift

import activity.ViewEvent
import app.binding.adapter.getRequired
import androidx.lifecycle.SavedStateHandle
import model.dealer.DealerGift
import kr.mimevik.heydealer.model.GifticonModel
import app.mvvm.BaseViewModel

class DealerGiftInfoViewModel(savedStateHandle: SavedStateHandle) :
    BaseViewModel<DealerGiftInfoViewModel.Effect>() {

    val gift: DealerGift = savedStateHandle.getRequired(KEY_DEALER_GIFT)

    fun showGifticonUsage() {
        post(Effect.ShowGifticonUsage(gift.gifticon))
    }

    sealed class Effect : activity.ViewEvent {
        data class ShowGifticonUsage(val gifticon: GifticonModel) : Effect()
    }

    companion object {
        const val KEY_DEALER_GIFT = "KEY_DEALER_GIFT"
    }
}
