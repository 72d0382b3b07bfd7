/*
 * Holds the sale date and time a user picks for one car and sends them to the scheduling use case.
 * The date picker opens on the date already chosen, a picked date is stored through setSaleDate,
 * and the time comes from saleDateInput. updateSaleDate checks both values, then hands the use
 * case result to collectResource, whose success block posts updateSuccess and calls finish().
 */
package kr.mimevik.heydealer.ui.trade.dialog.schedule

import androidx.hilt.Assisted
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import activity.Singleton
import app.mvvm.BaseViewModel
import app.binding.adapter.getRequired
import usecase.ScheduleTradeUseCase
import app.util2.EventSubject
import app.util2.LiveEvent
import java.util.Date
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class EnableScheduleSelectViewModel @ViewModelInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val updateCarSaleDateUseCase: ScheduleTradeUseCase
) : BaseViewModel<Singleton>() {

    /**
     * Read once when the view model is built; every scheduleTrade call sends this same car id.
     */
    private val carHashId = savedStateHandle.getRequired<String>(KEY_CAR_HAH_ID)

    private val saleDateSource = MutableLiveData<Date>()
    val saleDate: LiveData<Date> = saleDateSource

    val saleDateInput = MutableLiveData<String>()

    private val pickerRequests = EventSubject<Date>()
    val pickerEvents: LiveEvent<Date> = pickerRequests

    private val invalidInputSource = EventSubject<Unit>()
    val invalidInputEvents: LiveEvent<Unit> = invalidInputSource

    private val updateSuccessSource = EventSubject<Unit>()
    val updateSuccess: LiveEvent<Unit> = updateSuccessSource

    fun openDatePicker() {
        // Opens the picker on the date already chosen, or on the current time if none has been
        // picked yet.
        pickerRequests.postResult(saleDate.value ?: Date())
    }

    fun setSaleDate(date: Date?) {
        // A null date returns before assigning, so a cancelled pick keeps the earlier date instead
        // of clearing it.
        saleDateSource.value = date ?: return
    }

    fun updateSaleDate() {
        val date = saleDate.value
        val time = saleDateInput.value

        // Both values are required: a missing date or a time like "" or "  " only fires
        // invalidInputEvents, and no request is sent.
        if (date == null || time.isNullOrBlank()) {
            invalidInputSource.postResult(Unit)
            return
        }

        viewModelScope.launch {
            // The success event is posted before finish(), so observers get updateSuccess before
            // the screen closes.
            collectResource(
                updateCarSaleDateUseCase.scheduleTrade(carHashId, date, time),
                block = {
                    updateSuccessSource.postResult(Unit)
                    finish()
                },
            )
        }
    }

    companion object {
        private const val KEY_CAR_HAH_ID = "KEY_CAR_HAH_ID"
    }
}
