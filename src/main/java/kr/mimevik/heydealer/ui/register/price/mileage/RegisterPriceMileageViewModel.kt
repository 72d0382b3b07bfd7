/*
 * Holds the dialog's mileage info and entered mileage, both read from saved state.
 * emitInputtedMileage turns a nonzero entry into a one-shot event, which the dialog forwards to
 * its listener.
 */
package kr.mimevik.heydealer.ui.register.price.mileage

import androidx.lifecycle.SavedStateHandle
import app.binding.adapter.getRequired
import app.mvvm.BaseViewModel
import app.util2.EventSubject
import app.util2.LiveEvent
import activity.Singleton
import kr.mimevik.heydealer.model.CarRegisterMessageDataModel

class RegisterPriceMileageViewModel(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<Singleton>() {
    companion object {
        const val KEY_INPUTTED_MILEAGE = "KEY_INPUTTED_MILEAGE"
        const val KEY_MILEAGE_INFO = "KEY_MILEAGE_INFO"
    }

    val mileageInfo = savedStateHandle.getRequired<CarRegisterMessageDataModel.MileageInfo>(KEY_MILEAGE_INFO)
    /**
     * Defaults to 0 when no value is stored under the key, and 0 is treated as nothing entered.
     */
    val inputtedMileage = savedStateHandle.getLiveData(KEY_INPUTTED_MILEAGE, 0)

    private val mutableMileage = EventSubject<Int>()
    val mileage: LiveEvent<Int> = mutableMileage

    /**
     * A null or zero value emits nothing. An entry of 12000 is posted once as 12000.
     */
    fun emitInputtedMileage() {
        (inputtedMileage.value ?: return).let { inputtedMileage ->
            if (inputtedMileage != 0) {
                mutableMileage.postResult(inputtedMileage)
            }
        }
    }
}
