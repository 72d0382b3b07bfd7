/*
 * Holds the reservation times and the chosen date for the reservation calendar, and exposes the
 * chosen day's entry and its morning and afternoon slots as state flows. updateReservationTimes or
 * restoreState must run before selectTimeByDate, saveState or confirmSelection, because
 * reservationTimes is lateinit. Setting selectedTimeFlow drives the two slot flows, which are
 * recomputed eagerly in viewModelScope. selectDate records an exact time and posts it through
 * dateSelectionFlow, and ReservationState carries the list and date through a Parcel.
 */
package kr.mimevik.library.ui.widget.reservation

import activity.ViewEvent
import app.binding.adapter.applyToStateValue
import app.binding.adapter.isSameDay
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import app.util2.EventSubject
import app.util2.LiveEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kr.mimevik.library.model.ReservationTimeModel
import kr.mimevik.library.mvvm.view.MvvmViewModel
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class ReservationViewModel : MvvmViewModel<ReservationViewModel.ReservationState, ViewEvent>() {

    /**
     * Null until a day is chosen, and also when the chosen day has no entry in reservationTimes.
     */
    private val selectedTimeFlow: MutableStateFlow<ReservationTimeModel?> = MutableStateFlow(null)
    val selectedTimeState: StateFlow<ReservationTimeModel?> = selectedTimeFlow
    private var selectedDate: Date? = null

    /**
     * The initial value comes from selectedTimeState.value, which is null during construction, so
     * both slot flows start as null rather than as empty lists.
     */
    val morningTimesState: StateFlow<List<ReservationTimeModel.TimeInfo>?> =
        selectedTimeState.map { morningTimesOf(it) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, morningTimesOf(selectedTimeState.value))

    val afternoonTimesState: StateFlow<List<ReservationTimeModel.TimeInfo>?> =
        selectedTimeState.map { afternoonTimesOf(it) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, afternoonTimesOf(selectedTimeState.value))

    private val timeMissingFlag = MutableStateFlow(false) // 선택한 날짜에 예약하능한 시간이 없는지 검사
    val timeMissingState: StateFlow<Boolean> = timeMissingFlag

    /**
     * Matching is by calendar day through isSameDay, so the time of newDate is ignored; the flag
     * is cleared even when no entry matches.
     */
    fun selectTimeByDate(newDate: Date) {
        selectedTimeFlow.value = reservationTimes.firstOrNull { newDate.isSameDay(it.date) }
        timeMissingFlag.value = false
    }

    /**
     * 예약가능 시간을 업데이트 하는 함수
     *
     * @param times 업데이트 시킬 시간
     * @param selectedDate 선택 한 날짜
     */
    fun updateReservationTimes(times: List<ReservationTimeModel>, selectedDate: Date?) {
        reservationTimes = times
        this.selectedDate = selectedDate
        // True when selectedDate is null or no entry shares its day; for example, with entries on
        // the 3rd and 5th and selectedDate on the 4th, the flag becomes true and selectedTimeFlow
        // becomes null.
        timeMissingFlag.value =
            selectedDate?.let { date -> times.firstOrNull { date.isSameDay(it.date) } } == null
        // The let block yields Unit, so run executes only for a null selectedDate, and then
        // selectedTimeFlow keeps its previous value.
        selectedDate?.let {
            // 선택된 날짜를 기준으로 시간 선택
            selectedTimeFlow.value =
                reservationTimes.firstOrNull { selectedDate.isSameDay(it.date) }
        } ?: run {
            timeMissingFlag.value = true
        }
    }

    class ReservationState(
        val reservationTimes: List<ReservationTimeModel>,
        val selectedDate: Date?
    ) : MvvmViewModel.ViewState {
        override fun describeContents(): Int = 0

        /**
         * Writes the count, each model and then the date; createFromParcel reads them back in this
         * same order, so both sides must change together.
         */
        override fun writeToParcel(out: Parcel, flags: Int) = out.run {
            writeInt(reservationTimes.size)
            reservationTimes.forEach {
                it.writeToParcel(this, flags)
            } // 선택 가능한 시간 리스트
            writeSerializable(selectedDate) // 선택된 날짜
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ReservationState> =
                object : Parcelable.Creator<ReservationState> {
                    override fun createFromParcel(src: Parcel) = src.run {
                        // The count comes first so the list can be sized and the right number of
                        // models read before the date.
                        val size = readInt()
                        ReservationState(
                            ArrayList<ReservationTimeModel>(size).also { times ->
                                repeat(size) {
                                    times.add(ReservationTimeModel.CREATOR.createFromParcel(src))
                                }
                            },
                            readSerializable() as Date?
                        )
                    }

                    override fun newArray(size: Int): Array<ReservationState?> = arrayOfNulls(size)
                }
        }
    }

    private lateinit var reservationTimes: List<ReservationTimeModel>

    /**
     * Uses Date equality, so the slot must match selectedDate to the millisecond, not just the
     * day.
     */
    fun isSelectedTime(timeInfo: ReservationTimeModel.TimeInfo) = selectedDate == timeInfo.time

    override fun restoreState(state: ReservationState) {
        reservationTimes = state.reservationTimes
        selectedDate = state.selectedDate
    }

    override fun saveState(): ReservationState = ReservationState(reservationTimes, selectedDate)

    /**
     * 날짜가 선택되었을 때 실행되는 함수
     *
     * @param time 선택된 날짜
     */
    fun selectDate(time: Date) {
        selectedDate = time
        selectedTimeFlow.applyToStateValue { }
        dateSelectionEvent.postResult(time)
    }

    private val dateSelectionEvent = EventSubject<Date>()
    val dateSelectionFlow: LiveEvent<Date> = dateSelectionEvent

    fun confirmSelection() {
        val selectedValue = selectedTimeState.value
        // With the flag set and an entry present, the entry is reselected by day, which clears the
        // flag; every other case sets the flag to true.
        if (timeMissingState.value && selectedValue != null) {
            // 시간을 선택하지 않았을 경우 현재 선택된 날짜로 업데이트
            selectTimeByDate(selectedDate ?: selectedValue.date)
        } else {
            timeMissingFlag.value = true
        }
    }

    companion object {
        private fun isBeforeNoon(time: ReservationTimeModel.TimeInfo): Boolean {
            val calendar = Calendar.getInstance().apply { this.time = time.time }
            // HOUR_OF_DAY runs from 0 to 23 in the default time zone, so 11:59 counts as morning
            // and 12:00 as afternoon.
            return calendar[Calendar.HOUR_OF_DAY] < 12
        }

        /**
         * A null model gives null, not an empty list, for both slot lists.
         */
        private fun morningTimesOf(model: ReservationTimeModel?): List<ReservationTimeModel.TimeInfo>? =
            model?.timeTable?.filter(::isBeforeNoon)

        private fun afternoonTimesOf(model: ReservationTimeModel?): List<ReservationTimeModel.TimeInfo>? =
            model?.timeTable?.filterNot(::isBeforeNoon)
    }
}
