/*
 * Runs a screen where the user picks an address and a date for a pre-inspection reservation, then
 * submits it. Picking an address through the SelectAddress event stores it and loads reservation
 * times for that address into a state flow. A collector started in init clears the chosen date
 * whenever newly loaded times no longer offer it. Submitting needs both an address and a date. It
 * then either calls the update use case directly or, when the stored verification flag is false,
 * first asks for a phone number. The screen learns of every step only through posted UiEvent
 * values.
 */
package kr.mimevik.heydealer.ui.register.zero

import activity.ViewEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.config2.AppConfig
import app.binding.adapter.getRequired
import app.binding.adapter.mapDataListFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.model.RegisterDetailModel
import kr.mimevik.heydealer.model.SelectRegisterInfoModel
import kr.mimevik.heydealer.model.ZeroPolicyModel
import kr.mimevik.library.model.AddressInfoModel
import kr.mimevik.library.model.ReservationTimeModel
import kr.mimevik.library.model.toPresentation
import app.mvvm.BaseViewModel
import device.DeviceInfo
import app.prefs.PreferenceStore
import app.binding.time.hasAvailableTime
import usecase.FetchUserUseCase
import usecase.GetRegisterListUseCase
import usecase.RegisterUpdateUseCase
import usecase2.UrlUseCase
import java.util.Date

class RegisterZeroViewModel(
    savedStateHandle: SavedStateHandle,
    private val device: DeviceInfo,
    private val getPreInspectionCalendarUseCase: GetRegisterListUseCase,
    private val showWebUseCase: UrlUseCase,
    private val updateUserPhoneNumberUseCase: FetchUserUseCase,
    private val selectRegisterInfoUseCase: RegisterUpdateUseCase
) : BaseViewModel<RegisterZeroViewModel.UiEvent>() {

    val registerDetail = savedStateHandle.getRequired<RegisterDetailModel>("KEY_REGISTER_DETAIL")

    val legacyZeroRequestForm = registerDetail.registerCar.etc.abTest.isLegacyZeroRequestFormImprovement

    /**
     * The cast throws at construction unless the policy is Available, so this screen may only be
     * opened for cars whose zero policy is Available.
     */
    private val zeroPolicy = registerDetail.registerCar.etc.zeroPolicy as ZeroPolicyModel.Available

    val zeroPolicyNoteHtml = zeroPolicy.notePopup

    private val selectedAddressMutable = MutableLiveData<AddressInfoModel?>()
    val selectedAddress = selectedAddressMutable as LiveData<AddressInfoModel?>

    private val selectedDateMutable = MutableLiveData<Date?>()
    val selectedDate = selectedDateMutable as LiveData<Date?>

    /**
     * Starts empty, so completeReservation does nothing until a load has produced at least one
     * time.
     */
    private val reservationTimesMutable = MutableStateFlow<List<ReservationTimeModel>>(emptyList())

    val reservationTimesFlow = reservationTimesMutable.asStateFlow()

    init {
        viewModelScope.launch {
            // Clear the selected date when the loaded reservation times no longer offer it
            reservationTimesFlow.collect { reservationTimes ->
                val date = selectedDate.value
                // Example: a date is chosen, then the user picks a different address whose times
                // lack that date. The collector resets the date, so submitPreInspection returns
                // early until a new date is selected.
                if (date != null && !reservationTimes.hasAvailableTime(date)) {
                    selectedDateMutable.value = null
                }
            }
        }
    }

    private fun internalSelectRegisterInfo(preInspection: SelectRegisterInfoModel.PreInspection) {
        viewModelScope.launch {
            val registerId = registerDetail.registerCar.hashId

            // Haptic feedback and the CompleteReservation event happen only inside the block
            // handed to collectResource, and the event carries the same model that was sent.
            collectResource(selectRegisterInfoUseCase.updateRegister(registerId, preInspection.toDomain()), block = {
                hapticSuccess()

                post(UiEvent.CompleteReservation(preInspection))
            })
        }
    }

    private fun loadReservationTimes(query: String) {
        viewModelScope.launch {
            val registerId = registerDetail.registerCar.hashId

            // A null result from await becomes an empty list, which also replaces any times loaded
            // for an earlier address.
            reservationTimesMutable.value = await(
                getPreInspectionCalendarUseCase.getRegisterList(query, registerId)
                    .mapDataListFlow { it.toPresentation() }
            ) ?: emptyList()
        }
    }

    private fun ensureVerifiedAndSelect(preInspection: SelectRegisterInfoModel.PreInspection) {
        // The flag defaults to false, so a missing preference routes through the phone number
        // request.
        if (PreferenceStore.getBoolean("PREF_IS_VERIFIED_USER", false)) {
            internalSelectRegisterInfo(preInspection)
        } else {
            updatePhoneNumber {
                internalSelectRegisterInfo(preInspection)
            }
        }
    }

    // Asks for the phone number; on success it is stored before continuing, otherwise the flow continues directly
    private fun updatePhoneNumber(onComplete: () -> Unit) {
        post(UiEvent.RequestPhoneNumber { isSuccess ->
            if (isSuccess) {
                viewModelScope.launch {
                    // Continuation happens only from the block passed to collectResource, so the
                    // reservation is submitted after this fetch only when that block runs.
                    collectResource(updateUserPhoneNumberUseCase.fetchUser(device.phoneNumber), block = {
                        onComplete()
                    })
                }
            } else {
                onComplete()
            }
        })
    }

    fun openAddressSearch() {
        // dismiss hides the keyboard.
        dismiss()

        // onSelect is invoked by whoever handles the event; only then are the address stored and
        // its times loaded.
        post(UiEvent.SelectAddress(
            zeroPolicyNoteHtml = zeroPolicyNoteHtml,
            onSelect = {
                selectedAddressMutable.value = it
                loadReservationTimes(it.rawAddress)
            }
        ))
    }

    fun showWeb() {
        showWebUseCase.openUrl(AppConfig.progressUrl)
    }

    fun showPolicy() {
        post(UiEvent.ShowPolicy(zeroPolicyNoteHtml))
    }

    fun completeReservation() {
        val reservationTimes = reservationTimesFlow.value
        // The picker opens only once times are loaded, and it receives the current date, which may
        // be null.
        if (reservationTimes.isNotEmpty()) {
            dismiss()
            post(UiEvent.SelectReservationTimes(reservationTimes, selectedDate.value))
        }
    }

    fun selectDate(date: Date) {
        selectedDateMutable.value = date
    }

    fun submitPreInspection() {
        // Both values are required, and either one missing makes submission a silent no-op.
        val preInspectionAddress = selectedAddress.value ?: return
        val preInspectionDate = selectedDate.value ?: return
        ensureVerifiedAndSelect(SelectRegisterInfoModel.PreInspection(preInspectionDate, preInspectionAddress))
    }


    /**
     * Several events carry callbacks (onSelect, completeListener) that the receiver must invoke
     * for the flow inside this ViewModel to continue.
     */
    sealed class UiEvent : activity.ViewEvent {
        data class SelectAddress(val zeroPolicyNoteHtml: String, val onSelect: (AddressInfoModel) -> Unit) : UiEvent()
        data class SelectReservationTimes(val reservationTimes: List<ReservationTimeModel>, val selectedDate: Date?) : UiEvent()
        data class CompleteReservation(val preInspection: SelectRegisterInfoModel.PreInspection) : UiEvent()
        data class ShowPolicy(val text: String) : UiEvent()

        data class RequestPhoneNumber(val completeListener: (Boolean) -> Unit) : UiEvent()
    }


    companion object
}
