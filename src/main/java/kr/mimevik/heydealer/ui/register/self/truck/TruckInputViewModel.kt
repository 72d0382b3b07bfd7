/*
 * Keeps the typed truck name and turns the screen's actions into one-shot events that the activity
 * observes. Each action posts exactly one event.
 */
package kr.mimevik.heydealer.ui.register.self.truck

import activity.Singleton
import androidx.lifecycle.MutableLiveData
import app.mvvm.BaseViewModel
import app.util2.EventSubject
import app.util2.LiveEvent

class TruckInputViewModel : BaseViewModel<Singleton>() {
    val carNameState = MutableLiveData<String>()

    private val mutableCarNameEvent = EventSubject<String>()
    val carNameEvent: LiveEvent<String>
        get() = mutableCarNameEvent

    private val mutableEmptyNameEvent = EventSubject<Unit>()
    val emptyNameEvent: LiveEvent<Unit>
        get() = mutableEmptyNameEvent

    private val mutableEtcEvent = EventSubject<Unit>()
    val etcEvent: LiveEvent<Unit>
        get() = mutableEtcEvent

    /**
     * The text is trimmed before the check. So "  5t cargo " posts "5t cargo" on carNameEvent,
     * while null, "" or "   " falls through to etcEvent.
     */
    fun submitCarName() {
        carNameState.value?.trim()?.let { carName ->
            if (carName.isNotEmpty()) {
                mutableCarNameEvent.postResult(carName)
                return
            }
        }

        // A missing or blank name is reported instead of being returned
        mutableEtcEvent.postResult(Unit)
    }

    /**
     * This posts regardless of carNameState, so any typed text is ignored.
     */
    fun notifyEmptyName() {
        mutableEmptyNameEvent.postResult(Unit)
    }
}
