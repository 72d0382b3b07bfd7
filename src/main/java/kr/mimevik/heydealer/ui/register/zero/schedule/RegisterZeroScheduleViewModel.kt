/*
 * Lets the user pick a reservation day and then a time slot from reservation times read from saved
 * state, and returns the chosen slot's date to the caller. Choosing a day looks up the matching
 * reservation, rebuilds the published time table from its times and posts DateSelectedEvent.
 * Choosing a slot finishes the screen with that slot's date under KEY_SELECTED_DATE. The selected
 * date is kept in saved state, while the time table starts empty.
 */
package kr.mimevik.heydealer.ui.register.zero.schedule

import activity.ViewEvent
import androidx.lifecycle.SavedStateHandle
import app.binding.adapter.getRequired
import app.binding.adapter.isSameDay
import app.binding.time.monthNumber
import app.binding.time.toCalendar
import app.mvvm.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kr.mimevik.library.model.ReservationTimeModel
import models.timetable.TimeSlot
import models.timetable.TimeTable
import java.time.LocalDate
import java.util.Date

class RegisterZeroScheduleViewModel(
    savedStateHandle: SavedStateHandle
) : BaseViewModel<RegisterZeroScheduleViewModel.ScheduleEvent>() {
    val reservationTimes = savedStateHandle.getRequired<List<ReservationTimeModel>>("KEY_RESERVATION_TIMES")

    private val timeTableState: MutableStateFlow<TimeTable> = MutableStateFlow(TimeTable.getEmpty())
    val timeTable = timeTableState.asStateFlow()

    private val selectedReservationState: MutableStateFlow<ReservationTimeModel?> = MutableStateFlow(null)
    val selectedReservation = selectedReservationState.asStateFlow()

    private val selectedDateState: MutableStateFlow<Date?> = savedStateHandle.savedStateFlowOr("KEY_SELECTED_DATE", null)
    val selectedDate = selectedDateState.asStateFlow()

    init {
        // A date restored from saved state reselects its reservation by same-day match, but the
        // time table stays empty until onDateSelected runs.
        selectedDate.value?.let { date ->
            selectedReservationState.value = reservationTimes.firstOrNull { date.isSameDay(it.date) }
        }

        // 이번 달에 예약가능한 시간이 없다면 다음 달로 전환
        val now = LocalDate.now()
        // Only each reservation's month is compared with today's month value; for example, if
        // today is in March and there are only April times, ChangeCurrentDate is posted for April.
        val isExist = reservationTimes
            .any { it.date.toCalendar().monthNumber == now.monthValue }

        if (!isExist) {
            val nextMonth = now.plusMonths(1)
            post(ScheduleEvent.ChangeCurrentDate(nextMonth))
        }
    }

    private fun ReservationTimeModel.TimeInfo.toTimeSlot(isSelected: Boolean): TimeSlot {
        return TimeSlot(time, timeText, isAvailable, isSelected)
    }

    private fun ReservationTimeModel.toTimeTable(): TimeTable {
        val slots = timeTable.map { time ->
            time.toTimeSlot(isSelected = selectedDate.value == time.time)
        }
        return TimeTable(slots)
    }

    fun clearSelectedDate() {
        selectedDateState.value = null
        post(ScheduleEvent.ResetDateEvent)
    }

    fun onDateSelected(date: Date) {
        // A date with no reservation on the same day is ignored: the state is kept and no event is
        // posted.
        val reservation = reservationTimes.firstOrNull { date.isSameDay(it.date) } ?: return
        selectedReservationState.value = reservation
        timeTableState.value = reservation.toTimeTable()
        post(ScheduleEvent.DateSelectedEvent)
    }

    fun onTimeSelected(time: TimeSlot) {
        hapticSuccess()

        finishWith(
            isComplete = true,
            data = mapOf(
                "KEY_SELECTED_DATE" to time.date,
            )
        )
    }

    sealed class ScheduleEvent : activity.ViewEvent {
        object DateSelectedEvent : ScheduleEvent()
        object ResetDateEvent : ScheduleEvent()
        data class ChangeCurrentDate(val localDate: LocalDate): ScheduleEvent()
    }
}
