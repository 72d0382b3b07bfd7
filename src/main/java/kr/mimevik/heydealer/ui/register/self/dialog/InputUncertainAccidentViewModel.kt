/*
 * Keeps the uncertain-accident dialog's input in SavedStateHandle and turns the user's actions
 * into one-shot events that the fragment observes.
 */
package kr.mimevik.heydealer.ui.register.self.dialog

import androidx.lifecycle.SavedStateHandle
import event.EmptyEvent
import app.binding.adapter.getRequired
import app.mvvm.BaseViewModel
import app.util2.EventSubject
import app.util2.LiveEvent

class InputUncertainAccidentViewModel(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<EmptyEvent>() {

    private val carHashId = savedStateHandle.getRequired<String>(KEY_CAR_HASH_ID)

    /**
     * This LiveData is backed by saved state, so text bound to it survives process recreation.
     */
    val accidentDescription = savedStateHandle.getLiveData<String>(KEY_ACCIDENT_DESCRIPTION)

    private val partsInfoRequest = EventSubject<String>()
    /**
     * Exposed as read-only LiveEvent, so only this view model can post parts-info or submit
     * events.
     */
    val partsInfoEvents: LiveEvent<String> = partsInfoRequest

    private val submitRequest = EventSubject<String>()
    val submitEvents: LiveEvent<String> = submitRequest

    /**
     * Null, empty or whitespace-only text shows a toast instead of submitting. For example, "  "
     * is rejected, while " rear bumper " is posted unchanged, untrimmed.
     */
    fun submitAccident() {
        accidentDescription.value.let { accidentDescription ->
            if (accidentDescription.isNullOrBlank())
                showToast("사고내용을 입력해주세요.")
            else
                submitRequest.postResult(accidentDescription)
        }
    }

    fun requestPartsInfo() {
        partsInfoRequest.postResult(carHashId)
    }

    companion object {
        const val KEY_CAR_HASH_ID = "KEY_CAR_HASH_ID"
        const val KEY_ACCIDENT_DESCRIPTION = "KEY_ACCIDENT_DESCRIPTION"
    }
}
