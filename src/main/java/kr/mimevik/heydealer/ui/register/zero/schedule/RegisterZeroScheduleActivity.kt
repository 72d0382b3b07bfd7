/*
 * Displays a calendar of dates that have reservation slots and returns the date the user picks to
 * the caller. The companion start launches this activity for a result, passing the reservation
 * times and any previously selected date as extras. When the result comes back, it calls onSelect
 * only if a Date is present under KEY_SELECTED_DATE. Date taps go to the view model, which answers
 * with events. Those events drive the motion layout between its start and end states or move the
 * calendar to a given month.
 */
package kr.mimevik.heydealer.ui.register.zero.schedule

import app.binding.adapter.toCivilDate
import app.binding.adapter.toLocalDate
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import app.ui.base.ActivityTemplate
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RegisterZeroScheduleBinding3
import decorator.DefaultDayDecorator
import decorator.ReservationDayDecorator
import decorator.ReservationDaySelectionDecorator
import kr.mimevik.heydealer.R
import kr.mimevik.library.enums.ActivityTransitionType
import kr.mimevik.library.model.ReservationTimeModel
import app.binding.time.toDate as toSelectedDate
import java.time.LocalDate
import java.util.Date

@AndroidEntryPoint
class RegisterZeroScheduleActivity : Hilt_RegisterZeroScheduleActivity<RegisterZeroScheduleBinding3, RegisterZeroScheduleViewModel, RegisterZeroScheduleViewModel.ScheduleEvent>(
    R.layout.activity_register_zero_schedule,
    "평가 일정"
) {

    companion object : ActivityTemplate<RegisterZeroScheduleActivity>() {

        /**
         * A missing extra, or a value that is not a Date, yields null.
         */
        private fun Intent.readSelectedDate(): Date? {
            return getSerializableExtra("KEY_SELECTED_DATE") as? Date
        }

        fun start(context: Context, reservationTimes: List<ReservationTimeModel>, selectedDate: Date?, onSelect: (selectedDate: Date) -> Unit) {
            startActivityForResult(
                context,
                "KEY_RESERVATION_TIMES" to reservationTimes,
                "KEY_SELECTED_DATE" to selectedDate,
            ) {
                // The block runs with the result Intent as its receiver. A null date means
                // onSelect is never invoked, so the caller sees no selection.
                readSelectedDate()?.let { date ->
                    onSelect(date)
                }
            }
        }
    }

    override val viewModel by viewModels<RegisterZeroScheduleViewModel>()

    // Waits for the first layout before moving the calendar when it is not laid out yet.
    private fun moveToDate(date: LocalDate) {
        with(binding.calendarView) {
            // The date is applied immediately only when the view has been laid out and no new
            // layout is pending. Otherwise it waits for the next layout pass.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                currentDate = date.toCivilDate()
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself first so it fires exactly once. If it stayed
                        // registered, every later layout change would snap the calendar back to
                        // this date.
                        view.removeOnLayoutChangeListener(this)
                        currentDate = date.toCivilDate()
                    }
                })
            }
        }
    }

    override fun handleViewEvent(event: RegisterZeroScheduleViewModel.ScheduleEvent) {
        when (event) {
            // ResetDateEvent returns the motion layout to its start state and DateSelectedEvent
            // moves it to its end state.
            RegisterZeroScheduleViewModel.ScheduleEvent.ResetDateEvent -> binding.motionLayout.transitionToStart()
            RegisterZeroScheduleViewModel.ScheduleEvent.DateSelectedEvent -> binding.motionLayout.transitionToEnd()
            is RegisterZeroScheduleViewModel.ScheduleEvent.ChangeCurrentDate -> moveToDate(event.localDate)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readTransitionFromIntent(ActivityTransitionType.BOTTOM_UP)
        setupCalendar()
    }

    private fun setupCalendar() {
        with(binding.calendarView) {
            // The month is shifted by one for display, so a month value of 2 is shown as 3.
            setTitleFormatter { day ->
                "${day.year}.${day.month + 1}"
            }

            // The reservation dates are converted to LocalDate once and shared by both reservation
            // decorators, so the highlighting and selection styling cover the same days.
            val reservationDates = viewModel.reservationTimes.map { reservationTime ->
                reservationTime.date.toLocalDate()
            }

            addDecorators(
                DefaultDayDecorator(context),
                ReservationDayDecorator(context, reservationDates),
                ReservationDaySelectionDecorator(context, reservationDates)
            )

            // The CalendarDay is converted to a java.util.Date before it reaches the view model.
            // The result sent back to the caller comes from the view model, not from here.
            setOnDateChangedListener { _, calendarDay, _ ->
                viewModel.onDateSelected(calendarDay.toSelectedDate())
            }
        }
    }
}
