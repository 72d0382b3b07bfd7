/*
 * Drives dealer selection for one bid read from saved state: an expanded flag posts Toggle only
 * when it actually changes. checkAndSelectDealer fetches app meta and either posts
 * ShowThirdProvidePrivacy with the bid's full name or accepts the bid at once, while selectDealer
 * skips that check. Accepting calls acceptBid with the bid's hashId and price, and on success
 * shows a toast, logs two analytics events and posts Completed. The popup analytics run at most
 * once per view model instance.
 */
package kr.mimevik.heydealer.ui.dealer.select

import app.analytics.AnalyticsManager
import app.analytics.EventName
import androidx.lifecycle.SavedStateHandle
import app.mvvm.BaseViewModel
import activity.ViewEvent
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.BidModel
import kr.mimevik.heydealer.model.toPresentation
import app.analytics2.AnalyticsEvents
import usecase.AppMetaUseCase
import usecase.GetBidUseCase
import usecase.TradeBidUseCase
import app.binding.adapter.getRequired
import app.binding.adapter.mapResourceData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.binding.adapter.applySchedulersWithLifecycle

class SelectDealerViewModel(
    savedStateHandle: SavedStateHandle,
    private val selectDealerUseCase: TradeBidUseCase,
    private val getInitializeAppInfoUseCase: AppMetaUseCase,
    private val logDealerSelectionPopupUseCase: GetBidUseCase,
) : BaseViewModel<SelectDealerViewModel.Event>() {

    /**
     * Read once at construction under KEY_BID, so every later call works on this same bid.
     */
    private val bid = savedStateHandle.getRequired<BidModel>(KEY_BID)

    private var expanded = false
    private var popupLogged = false
    private fun setExpanded(expand: Boolean) {
        // The early return keeps repeated calls from posting duplicate events; for example,
        // collapse() while already collapsed posts nothing.
        if (expanded == expand) return

        expanded = expand

        post(Event.Toggle(expand))
    }

    fun toggleExpanded() = setExpanded(!expanded)
    fun collapse() = setExpanded(false)
    fun expand() = setExpanded(true)

    fun getBid() = bid

    /**
     * Only a call with expand true logs, and only the first such call. The flag is set before the
     * coroutine launches, so a second call made while it runs does not log again.
     */
    fun logDealerSelectPopup(expand: Boolean) {
        if (expand && !popupLogged) {
            popupLogged = true
            viewModelScope.launch {
                AnalyticsManager.logEventWithValue(AnalyticsEvents.DealerSelectEvents.popupEvent, bid.userHashId)
                // The result is ignored by the empty block, and no loading indicator is shown.
                collectResource(
                    logDealerSelectionPopupUseCase.getBid(bid.hashId),
                    block = {},
                    withLoading = false,
                )
            }
        }
    }

    /**
     * Skips the app-meta consent check that checkAndSelectDealer performs.
     */
    fun selectDealer() {
        selectDealerInternal()
    }

    fun checkAndSelectDealer() {
        hapticSuccess()
        // App meta is fetched again on every call, mapped to its presentation form and subscribed
        // under this view model's lifecycle.
        getInitializeAppInfoUseCase.fetchAppMeta().mapResourceData { it.toPresentation() }
            .applySchedulersWithLifecycle(this)
            .subscribeDataResourceImpl(
            onNext = { appInfo ->
                // Consent to sharing data with the dealer is asked for first when required
                if (appInfo.po.p23p) {
                    post(Event.ShowThirdProvidePrivacy(bid.fullName))
                } else {
                    selectDealerInternal()
                }
            },
        )
    }

    private fun selectDealerInternal() {
        viewModelScope.launch {
            // completeSelection runs only from the collect block, when acceptBid yields data.
            collectResource(
                selectDealerUseCase.acceptBid(bid.hashId, bid.price),
                block = { completeSelection() },
            )
        }
    }

    private fun completeSelection() {
        showSuccessToast(R.string.select_dealer_complete)

        AnalyticsManager.logEventWithValue(AnalyticsEvents.DealerSelectEvents.completeEvent, bid.userHashId)
        // A second, generic select_content event carries the dealer's userHashId as item_id.
        AnalyticsManager.logEventWithData(
            EventName("select_content", "select_content"),
            listOf(
                "content_type" to "딜러",
                "item_id" to bid.userHashId,
            ),
        )
        // Posted last, after the toast and both analytics calls.
        post(Event.Completed)
    }


    sealed class Event : activity.ViewEvent {
        data class Toggle(val expand: Boolean) : Event()
        object Completed : Event()
        data class ShowThirdProvidePrivacy(val dealerName: String) : Event()
    }

    companion object {
        const val KEY_BID = "KEY_BID"
    }
}
