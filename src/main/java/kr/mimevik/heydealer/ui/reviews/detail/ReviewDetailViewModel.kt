/*
 * Reads the car hash id and referrer from saved state, loads the car through CarFetchUseCase into
 * tradeCar mapped to its presentation model, and turns screen actions into one-shot events.
 * emitTradeCar re-posts the loaded car, and dispatchReferrerEvent picks the event stream by
 * referrer: a dealer-profile referrer gets a Unit event, a review referrer gets the dealer hash
 * id.
 */
package kr.mimevik.heydealer.ui.reviews.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import app.util2.EventSubject
import app.util2.LiveEvent
import kr.mimevik.heydealer.model.TradeCarModel
import kr.mimevik.heydealer.model.toPresentation
import app.mvvm.BaseViewModel
import app.binding.adapter.getRequired
import usecase.CarFetchUseCase
import event.EmptyEvent

class ReviewDetailViewModel(
        savedStateHandle: SavedStateHandle,
        getTradeCarUseCase: CarFetchUseCase
) : BaseViewModel<EmptyEvent>() {
    /**
     * Both keys must already be in the saved state; the referrer is read back as a Parcelable
     * ReviewReferrer.
     */
    val carHashId = savedStateHandle.getRequired<String>("KEY_CAR_HASH_ID")
    val referrer = savedStateHandle.getRequired<ReviewReferrer>("KEY_REFERRER")

    val tradeCar = liveData(
            useCaseBlock = { getTradeCarUseCase.getCar(carHashId) },
            mapper = { it.toPresentation() }
    )

    val isLoading: LiveData<Boolean> get() = loading

    private val dealerProfileEvent = EventSubject<Unit>()
    val dealerProfileEvents: LiveEvent<Unit> = dealerProfileEvent

    private val reviewEvent = EventSubject<String>()
    val reviewEvents: LiveEvent<String> = reviewEvent

    private val tradeCarEvent = EventSubject<TradeCarModel>()
    val tradeCarEvents: LiveEvent<TradeCarModel> = tradeCarEvent

    /**
     * While tradeCar has no value yet, for example before the load finishes, this posts nothing.
     */
    fun emitTradeCar() {
        tradeCar.value?.let {
            tradeCarEvent.postResult(it)
        }
    }

    fun dispatchReferrerEvent(dealerHashId: String) {
        when (referrer) {
            ReviewReferrer.DEALER_PROFILE -> dealerProfileEvent.postResult(Unit)
            ReviewReferrer.REVIEW -> reviewEvent.postResult(dealerHashId)
        }
    }
}
