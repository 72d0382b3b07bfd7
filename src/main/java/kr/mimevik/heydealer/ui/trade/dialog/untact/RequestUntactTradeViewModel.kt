/*
 * Holds a bid and a VAT-guide flag read from saved state, and accepts that bid through the trade
 * use case on request. requestUntactTrade calls showLoading itself, then launches in
 * viewModelScope and passes the use case's resource to collectResource with withLoading set to
 * false. Success is posted through result, and close posts a Close event for the host to handle.
 */
package kr.mimevik.heydealer.ui.trade.dialog.untact

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.binding.adapter.getRequired
import app.mvvm.BaseViewModel
import activity.ViewEvent
import app.util2.EventSubject
import app.util2.LiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.model.BidModel
import usecase.TradeBidUseCase

@HiltViewModel
class RequestUntactTradeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val selectDealerUseCase: TradeBidUseCase,
) : BaseViewModel<RequestUntactTradeViewModel.Event>() {

    /**
     * Both values are read with getRequired during construction, so the dialog must be opened with
     * KEY_BID and KEY_SHOW_VAT_GUIDE in its arguments.
     */
    val bid = savedStateHandle.getRequired<BidModel>(KEY_BID)
    val showVatGuide = savedStateHandle.getRequired<Boolean>(KEY_SHOW_VAT_GUIDE)

    /**
     * _result is the writable side, and observers only get the read-only LiveEvent below.
     */
    private val _result = EventSubject<Unit>()
    val result: LiveEvent<Unit> = _result

    fun requestUntactTrade() {
        showLoading()
        viewModelScope.launch {
            // The bid's own id and price go together. Only success posts to result; errors go to
            // the base's error handling.
            collectResource(
                selectDealerUseCase.acceptBid(bid.hashId, bid.price),
                block = {
                    _result.postResult(it)
                },
                withLoading = false,
            )
        }
    }

    fun close() {
        post(Event.Close)
    }

    sealed class Event : activity.ViewEvent {
        object Close : Event()
    }

    companion object {
        const val KEY_BID = "KEY_BID"
        const val KEY_SHOW_VAT_GUIDE = "KEY_SHOW_VAT_GUIDE"
    }
}
