/*
 * Keeps the gifticon shown on the detail screen and refreshes it once per view model. The gifticon
 * from saved state is exposed at once. A coroutine then fetches trade status by its hashId, maps
 * the data to a presentation model and replaces the LiveData value. loadBarcodeUrl reads whichever
 * gifticon is current and emits its barcode URL through an event subject that the activity
 * observes.
 */
package kr.mimevik.heydealer.ui.trade.gift.detail

import activity.Singleton
import app.binding.adapter.getRequired
import app.binding.adapter.mapDataFlow
import androidx.hilt.Assisted
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.model.GifticonModel
import kr.mimevik.heydealer.model.toPresentation
import app.mvvm.BaseViewModel
import usecase.TradeStatusUseCase
import app.util2.EventSubject
import app.util2.LiveEvent

class DealerGiftDetailViewModel @ViewModelInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    getGifticonUseCase: TradeStatusUseCase,
) : BaseViewModel<Singleton>() {

    /**
     * The subject is private and exposed only as barcodeUrl, so only this class posts URLs.
     */
    private val barcodeUrlInput = EventSubject<String>()
    val barcodeUrl: LiveEvent<String> = barcodeUrlInput

    private val gifticonData: MutableLiveData<GifticonModel>
    val gifticon: LiveData<GifticonModel>

    init {
        // This local shadows the property, so the property is assigned through this.gifticon once
        // the MutableLiveData exists.
        val gifticon: GifticonModel = savedStateHandle.getRequired(KEY_GIFTICON)
        gifticonData = MutableLiveData(gifticon)
        this.gifticon = gifticonData

        viewModelScope.launch {
            // Errors are ignored and no loading state is shown, so after a failed fetch gifticon
            // keeps the saved-state value.
            collectResource(
                getGifticonUseCase.fetchTradeStatus(gifticon.hashId)
                    .mapDataFlow { it.toPresentation() },
                block = gifticonData::setValue,
                withLoading = false,
                onError = {},
            )
        }
    }

    fun loadBarcodeUrl() {
        barcodeUrlInput.postResult(
            requireNotNull(gifticon.value) { "LiveData value is null: $gifticon" }.barcodeImageUrl
        )
    }

    companion object {
        const val KEY_GIFTICON = "KEY_GIFTICON"
    }
}
