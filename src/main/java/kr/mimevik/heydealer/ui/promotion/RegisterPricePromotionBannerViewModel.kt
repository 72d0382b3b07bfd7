/*
 * Holds the banner's car id and available gift-coupon event, exposes the event and its banner as
 * state flows, and saves or restores both through the parcelable State. tryShowPromotionWeb first
 * checks that both values are present and reports any missing one to ErrorHandler. It then fetches
 * promotion detail for the car, and only when a result value comes back does it post ShowWeb with
 * the event's URL for the view to open. The setters or restoreState must run before
 * tryShowPromotionWeb, or it stops at one of those checks.
 */
package kr.mimevik.heydealer.ui.promotion

import activity.ViewEvent
import androidx.lifecycle.viewModelScope
import app.util2.ErrorHandler
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kr.mimevik.heydealer.model.GiftCouponEventModel
import app.data.result.DataResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kr.mimevik.library.mvvm.view.MvvmViewModel
import usecase.PromotionDetailUseCase

class RegisterPricePromotionBannerViewModel @Inject constructor(
    private val checkGiftCouponEventUseCase: PromotionDetailUseCase,
) : MvvmViewModel<RegisterPricePromotionBannerViewModel.State, RegisterPricePromotionBannerViewModel.Event>() {
    /**
     * A plain field, not a flow; it is written by setCarHashId and restoreState and read only by
     * tryShowPromotionWeb.
     */
    private var carHashId: String? = null
    private val giftCouponEventState = MutableStateFlow<GiftCouponEventModel.Available?>(null)
    val giftCouponEventFlow = giftCouponEventState.asStateFlow()

    /**
     * Eagerly starts collecting in viewModelScope at once, and the initial value copies the
     * current event's banner. For example, setting an event with banner B makes this emit B, and a
     * null event gives null.
     */
    val bannerFlow = giftCouponEventFlow
        .mapLatest { it?.banner }
        .stateIn(viewModelScope, SharingStarted.Eagerly, giftCouponEventFlow.value?.banner)

    /**
     * Unlike the setters, this overwrites both fields, so a null in the saved State does clear the
     * event.
     */
    override fun restoreState(state: State) {
        carHashId = state.carHashId
        giftCouponEventState.value = state.giftCouponEvent
    }

    override fun saveState(): State =
        State(carHashId, giftCouponEventState.value)

    fun setCarHashId(carHashId: String) {
        this.carHashId = carHashId
    }

    fun setGiftCouponEvent(giftCouponEvent: GiftCouponEventModel.Available) {
        giftCouponEventState.value = giftCouponEvent
    }

    fun tryShowPromotionWeb() = launchTask {
        // The local copy lets the null check smart-cast, which the mutable property would not
        // allow.
        val carHashId = carHashId
        if (carHashId == null) {
            ErrorHandler.handleError(IllegalArgumentException("[존재할 수 없는 case]" + "프로모션을 보여줄때 carHashId가 없을 수 없음"))
            return@launchTask
        }

        // The URL is captured before the fetch, so an event set while the fetch is running does
        // not change the URL that gets posted.
        val url = giftCouponEventFlow.value?.url
        if (url == null) {
            ErrorHandler.handleError(IllegalArgumentException("[존재할 수 없는 case]" + "프로모션을 보여줄때 giftCouponEvent가 없을 수 없음"))
            return@launchTask
        }

        // The fetched detail value is discarded; its arrival only gates posting the event.
        collectResult(checkGiftCouponEventUseCase.fetchPromotionDetail(carHashId)) {
            postEvent(Event.ShowWeb(url))
        }
    }

    @Parcelize
    data class State(
        val carHashId: String?,
        val giftCouponEvent: GiftCouponEventModel.Available?,
    ) : MvvmViewModel.ViewState

    private fun launchTask(block: suspend CoroutineScope.() -> Unit) = launchTagged(block = block)

    /**
     * Runs onSuccess with the data of a successful result; failures go to the error handling.
     */
    private suspend fun <T> collectResult(source: Flow<DataResource<T>>, onSuccess: suspend (T) -> Unit) {
        // When await yields null, onSuccess is skipped and no event is posted.
        await(source)?.let { onSuccess(it) }
    }

    private fun postEvent(event: Event) = post(event)

    sealed class Event : activity.ViewEvent {
        data class ShowWeb(val url: String) : Event()
    }
}
