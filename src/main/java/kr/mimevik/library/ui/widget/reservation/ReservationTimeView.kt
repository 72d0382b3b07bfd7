package kr.mimevik.library.ui.widget.reservation

import java.time.LocalDate as a_2
import activity.ViewEvent
import app.binding.adapter.toCivilDate
import app.binding.adapter.toLocalDate
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.ViewCompat
import app.LayoutIds
import app.binding.ReservationCalendarBinding
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import decorator.FullDayDecorator
import decorator.ReservationDayDecorator
import decorator.TodayDecorator
import kr.mimevik.library.model.ReservationTimeModel
import java.time.LocalDate
import java.util.Calendar
import java.util.Date

/**
 * Calendar-based picker for reservation days. setReservationTimes must run before the view model
 * is read, because it fills the view model's time list.
 */
class ReservationTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : BaseReservationTimeView<ReservationCalendarBinding, ReservationViewModel, ReservationViewModel.ReservationState, ViewEvent>(LayoutIds.RESERVATION_TIME_VIEW, context, attrs) {

    public override lateinit var viewModel: ReservationViewModel
    var onReservationListener: OnReservationListener? = null

    override fun onFinishInflate() {
        super.onFinishInflate()

        with(viewModel) {
            dateSelectionFlow bindEventTo { selectedDate ->
                onReservationListener?.onReservationSelected(selectedDate)
            }
            selectedTimeState bindTo { selectedTime ->
                setSelectedDateToCalendar(selectedTime?.date)
            }
        }
    }

    override fun handleEvent(event: ViewEvent): Unit = when (event) {
        else -> TODO("Not yet implemented")
    }

    private fun setSelectedDateToCalendar(selectedDate: Date?) {
        with(binding) {
            // Setting the selection before the calendar has been measured is postponed until the
            // next layout pass. Otherwise the date is applied straight away.
            if (ViewCompat.isLaidOut(calendarView) && !calendarView.isLayoutRequested) {
                calendarView.selectedDate = selectedDate?.toLocalDate()?.toCivilDate()
            } else {
                calendarView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                        // The listener removes itself first, so the deferred selection is applied
                        // once rather than on every later layout change.
                        view.removeOnLayoutChangeListener(this)
                        calendarView.selectedDate = selectedDate?.toLocalDate()?.toCivilDate()
                    }
                })
            }
        }
    }

    /**
     * 예약이 불가능한 월이라면 다음달을 보여주는 함수
     *
     * @param calendarDays 예약 가능한 날짜 목록
     */
    private fun MaterialCalendarView.decorateNextMonth(calendarDays: List<a_2>) {
        val today = LocalDate.now()
        // Only the month number is compared with today's. If the list is empty or no entry falls
        // in this month, the calendar opens on next month instead.
        if (calendarDays.isEmpty() || calendarDays.none { it.monthValue == today.monthValue }) {
            currentDate = today.plusMonths(1).toCivilDate()
        }
    }

    private fun MaterialCalendarView.decorateCalendar(calendarDays: List<a_2>) {
        setTitleFormatter {
            "${it.year}.${it.month + 1}"
        }

        // The decorators of an earlier day list are removed first, so only the given days are drawn.
        removeDecorators()
        addDecorators(
            TodayDecorator(context),
            ReservationDayDecorator(context, calendarDays),
            FullDayDecorator(context, calendarDays)
        )

        setOnDateChangedListener { _, date, _ ->
            val cal = Calendar.getInstance()
            // CalendarDay and Calendar both count months from zero. The time of day stays at
            // the current clock time, which is harmless because the view model matches by day
            // only.
            cal.set(date.year, date.month, date.day)
            viewModel.selectTimeByDate(cal.time)
        }
    }

    private fun setupCalendarView(calendarDays: List<a_2>) {
        with(binding) {
            calendarView.decorateCalendar(calendarDays) // 달력을 그려줍니다.
        }
    }

    /**
     * 예약 가능 시간 정보를 업데이트하고 선택된 날짜와 시간 정보 하나를 선택하는 함수
     *
     * @param times 가능한 시간 목록
     * @param selectedDate 선택된 날짜
     * @param decorateNextMonth 예약 가능한 날짜가 없는 월이라면 다음달을 보여줄지 여부
     */
    fun setReservationTimes(times: List<ReservationTimeModel>, selectedDate: Date?, decorateNextMonth: Boolean) {
        val calendarDays = times.map {
            it.date.toLocalDate()
        }
        // Decorators are installed first so the month jump and the selection made by the view
        // model are drawn with them.
        setupCalendarView(calendarDays) // 캘린더뷰를 설정
        if (decorateNextMonth) {
            binding.calendarView.decorateNextMonth(calendarDays)
        }
        // This runs last because it updates selectedTimeState, and the binding then pushes the
        // selected day back into the calendar.
        viewModel.updateReservationTimes(times, selectedDate)
    }

    fun interface OnReservationListener {
        fun onReservationSelected(date: Date)
    }
}
