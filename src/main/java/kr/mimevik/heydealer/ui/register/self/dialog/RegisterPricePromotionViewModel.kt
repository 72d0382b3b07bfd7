/*
 * Drives a promotion dialog that counts down to a gift coupon event's end. The car id and event
 * come from saved state, and on creation the dialog's preference flag is set to false before the
 * countdown starts. A coroutine on ioDispatcher recomputes the remaining time on each ticker
 * emission and publishes it through remainTime until none is left. showWeb fetches promotion
 * detail for the car, then opens the event's URL.
 */
package kr.mimevik.heydealer.ui.register.self.dialog

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel
import activity.ViewEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.takeWhile
import kr.mimevik.heydealer.model.GiftCouponEventModel
import app.prefs.PreferenceStore
import usecase.PromotionDetailUseCase
import app.binding.adapter.getRequired
import app.binding.adapter.ticker
import usecase2.UrlUseCase
import java.util.concurrent.TimeUnit

class RegisterPricePromotionViewModel(
    private val showWebUseCase: UrlUseCase,
    private val checkGiftCouponEventUseCase: PromotionDetailUseCase,
    private val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<ViewEvent>() {

    /**
     * Minutes are not wrapped at 60, and the last field holds hundredths of a second; EMPTY marks
     * the deadline as reached.
     */
    data class RemainTime(val minutes: Long, val seconds: Long, val milliseconds: Long) {
        companion object {
            val EMPTY = RemainTime(0, 0, 0)
        }
    }

    val carHashId = savedStateHandle.getRequired<String>(KEY_CAR_HASH_ID)
    val giftCouponEvent = savedStateHandle.savedStateFlow<GiftCouponEventModel.Available>(
        KEY_GIFT_COUPON_EVENT
    )
    /**
     * Starts eagerly with the current popup, so readers get a value before the first emission.
     */
    val popupState = giftCouponEvent.mapLatest { it.popup }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        initialValue = giftCouponEvent.value.popup
    )

    /**
     * Null until the first tick is computed; it is never set back to null.
     */
    private val remainTimeState = MutableStateFlow<RemainTime?>(null)
    val remainTime = remainTimeState.asStateFlow()

    init {
        disableRemainTimeDialog()
        setupRemainTime()
    }

    /**
     * Reads endAt on every call, so a new event in saved state moves the deadline. Example:
     * 125,678 ms left gives 2 minutes, 125 % 60 = 5 seconds and 678 / 10 = 67 hundredths.
     */
    private fun calculateRemainTime(): RemainTime {
        val currentTime = System.currentTimeMillis()
        val deadlineTime = giftCouponEvent.value.endAt.time

        // Clamping makes any past deadline yield EMPTY, as does less than 10 ms left.
        val remainTime = (deadlineTime - currentTime).coerceAtLeast(0)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(remainTime)
        val second = TimeUnit.MILLISECONDS.toSeconds(remainTime) % 60
        val millis = TimeUnit.MILLISECONDS.toMillis(remainTime) % 1000 / 10

        return RemainTime(minutes, second, millis)
    }

    private fun disableRemainTimeDialog() {
        PreferenceStore.put("PREF_REGISTER_PRICE_PROMOTION_DIALOG_ENABLED", false)
    }

    // Updates the remaining time on every tick until the event has ended
    private fun setupRemainTime() = viewModelScope.launch(context = ioDispatcher) {
        val ticker = ticker(10)
        // EMPTY itself is never stored, so remainTime keeps its last nonzero value after the event
        // ends.
        ticker
            .map { calculateRemainTime() }
            .takeWhile { it != RemainTime.EMPTY }
            .collect { remainTimeState.value = it }
    }

    fun showWeb() = viewModelScope.launch {
        // The fetched result only gates the block; the URL opened comes from the saved event.
        val result = checkGiftCouponEventUseCase.fetchPromotionDetail(carHashId)
        collectResource(
            result,
            block = {
                showWebUseCase.openUrl(url = giftCouponEvent.value.url)
                hideLoading()
            },
        )
    }

    companion object {
        const val KEY_CAR_HASH_ID = "KEY_CAR_HASH_ID"
        const val KEY_GIFT_COUPON_EVENT = "KEY_GIFT_COUPON_EVENT"
    }
}
