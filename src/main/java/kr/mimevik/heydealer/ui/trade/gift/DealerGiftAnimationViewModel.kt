/*
 * Holds the gift for the animation screen and handles the open action. openGift marks opening as
 * started, posts OpenGift for the fragment's player and starts the use case request.
 */
package kr.mimevik.heydealer.ui.trade.gift

import activity.ViewEvent
import androidx.hilt.Assisted
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
import app.binding.adapter.getRequired
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import model.dealer.DealerGift
import app.mvvm.BaseViewModel
import usecase.GetGifticonUseCase

class DealerGiftAnimationViewModel @ViewModelInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val applicationCoroutineScope: CoroutineScope,
    private val sendGifticonOpenEventUseCase: GetGifticonUseCase
) : BaseViewModel<DealerGiftAnimationViewModel.Event>() {

    companion object {
        private const val KEY_DEALER_GIFT = "KEY_DEALER_GIFT"
    }

    sealed class Event : activity.ViewEvent {
        object OpenGift : Event()
    }

    private val _openingFlow = MutableStateFlow(value = false)
    val openingFlow = _openingFlow.asStateFlow()

    /**
     * Read with getRequired under the same key the fragment factory writes into the arguments.
     */
    val gift = savedStateHandle.getRequired<DealerGift>(KEY_DEALER_GIFT)

    fun openGift() {
        _openingFlow.value = true
        clearLoading()
        post(Event.OpenGift)
        // Runs on the injected application scope, not the view model's own, so the request keeps
        // going after this screen is gone; collect() with no action only drives the flow and
        // discards its values.
        applicationCoroutineScope.launch {
            sendGifticonOpenEventUseCase.getGifticon(gift.gifticon.hashId).collect()
        }
    }
}
