/*
 * Backs a dialog for changing a car's inspection schedule. It reads the car id and the current
 * pre-inspection from saved state, then seeds the selected address and date from that
 * pre-inspection. Reservation times are loaded for the selected address's raw address, and each
 * new list can clear a chosen date it no longer offers. The view asks for an address picker, a
 * time picker or a note popup through one-shot events, and changeSchedule books the reservation
 * once both an address and a date are set.
 */
package kr.mimevik.heydealer.ui.trade.dialog.inspect

import activity.Singleton
import app.binding.adapter.getRequired
import app.binding.adapter.letIfNotNull
import app.binding.adapter.mapDataListFlow
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.model.PreInspectionModel
import kr.mimevik.library.model.AddressInfoModel
import kr.mimevik.library.model.ReservationTimeModel
import kr.mimevik.library.model.toPresentation
import app.mvvm.BaseViewModel
import app.binding.time.hasAvailableTime
import app.util2.EventSubject
import app.util2.LiveEvent
import java.util.Date
import usecase.GetRegisterListUseCase
import usecase.ReserveCarUseCase

class ChangeInspectScheduleViewModel(
    savedStateHandle: SavedStateHandle,
    private val getPreInspectionCalendarUseCase: GetRegisterListUseCase,
    private val changeInspectScheduleUseCase: ReserveCarUseCase
) : BaseViewModel<Singleton>() {
    private val carHashId: String = savedStateHandle.getRequired(KEY_CAR_HASH_ID)
    val preInspectionModel: PreInspectionModel = savedStateHandle.getRequired(KEY_PRE_INSPECTION)

    private val _selectedAddress = MutableLiveData<AddressInfoModel>(
        AddressInfoModel(
            address = preInspectionModel.address,
            rawAddress = preInspectionModel.rawAddress
        )
    )
    val selectedAddress: LiveData<AddressInfoModel> = _selectedAddress

    /**
     * Starts with the existing reservation time. The observer in init can reset it to null.
     */
    private val _scheduleDate = MutableLiveData<Date?>(preInspectionModel.reserveAt)
    val scheduleDate: LiveData<Date?> = _scheduleDate

    private val _reservationTimes = MutableLiveData<List<ReservationTimeModel>>()
    val reservationTimes: LiveData<List<ReservationTimeModel>> = _reservationTimes

    private val _addressChangeEvent = EventSubject<(AddressInfoModel) -> Unit>()
    val addressChangeEvent: LiveEvent<(AddressInfoModel) -> Unit> = _addressChangeEvent

    private val _timeCheckEvent = EventSubject<Pair<List<ReservationTimeModel>, Date?>>()
    val timeCheckEvent: LiveEvent<Pair<List<ReservationTimeModel>, Date?>> = _timeCheckEvent

    private val _scheduleChangedEvent = EventSubject<Unit>()
    val scheduleChangedEvent: LiveEvent<Unit> = _scheduleChangedEvent

    private val _addressNoteEvent = EventSubject<String>()
    val addressNoteEvent: LiveEvent<String> = _addressNoteEvent

    // region Init & DataLoader
    init {
        // On the first load the stored raw address matches selectedAddress, because both come from
        // preInspectionModel.
        loadReservationTimes(origin = preInspectionModel.rawAddress)

        // Each incoming time list is checked against the chosen date. For example, if a new
        // address yields no slot for the kept date, the date becomes null and changeSchedule does
        // nothing until setScheduleDate is called again.
        _reservationTimes.observeForever { reservationTimes ->
            scheduleDate.value.letIfNotNull { date ->
                if (!(reservationTimes.hasAvailableTime(date))) _scheduleDate.value = null
            }
        }
    }

    private fun loadReservationTimes(origin: String) {
        viewModelScope.launch {
            // The resource flow is mapped to presentation models, and collectResource's block
            // stores the list, which triggers the observer set up in init.
            getPreInspectionCalendarUseCase.getRegisterList(
                origin,
                carHashId
            )
                .mapDataListFlow { it.toPresentation() }
                .let { collectResource(it, block = { _reservationTimes.value = it }) }
        }
    }
    //endregion

    // region View Action
    fun selectAddress() {
        dismiss()
        // The event carries a callback for the picker to call with its result. That callback
        // replaces the address and reloads times for its raw address.
        _addressChangeEvent.postResult { newAddress ->
            _selectedAddress.value = newAddress
            loadReservationTimes(origin = newAddress.rawAddress)
        }
    }

    fun showAddressNote() {
        _addressNoteEvent.postResult(preInspectionModel.scheduleChangeAddressNotePopup)
    }

    fun checkTime() {
        // If no times have loaded yet, the method returns without dismissing or posting anything.
        val reservationTime = reservationTimes.value ?: return
        dismiss()
        // The current date, possibly null, is sent alongside the list so the picker can start from
        // it.
        _timeCheckEvent.postResult(reservationTime to scheduleDate.value)
    }

    fun setScheduleDate(date: Date) {
        _scheduleDate.value = date
    }

    fun changeSchedule() {
        // An address and a date are both required, so a date cleared by the init observer blocks
        // the request here.
        val title = selectedAddress.value ?: return
        val reserveAt = scheduleDate.value ?: return

        viewModelScope.launch {
            changeInspectScheduleUseCase.reserveCar(
                carHashId = carHashId,
                addressInfo = title.toDomain(),
                reserveAt = reserveAt,
                reserveMeter = preInspectionModel.revision
            )
                .let { collectResource(it, block = { _scheduleChangedEvent.postResult(Unit) }) }
        }
    }

    // endregion

    companion object {
        /**
         * These keys name the saved-state entries read at construction.
         */
        const val KEY_CAR_HASH_ID = "KEY_CAR_HASH_ID"
        const val KEY_PRE_INSPECTION = "KEY_PRE_INSPECTION"
    }
}
