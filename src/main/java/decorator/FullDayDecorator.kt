/*
 * Turns the list into a set once. For every day the calendar asks about, it converts the day to a
 * LocalDate and decorates it only when the set lacks it. With an empty list, every day is greyed
 * out and disabled.
 */
package decorator

import android.content.Context
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import kr.mimevik.heydealer.R
import java.time.LocalDate

/**
 * Greys out and disables the days that cannot be booked (every day not in the list).
 */
class FullDayDecorator(context: Context, reservationDates: List<LocalDate>) : DayViewDecorator {

    /**
     * A set gives constant-time lookups and collapses duplicate dates.
     */
    private val dates = reservationDates.toSet()

    private val disabledColor = ContextCompat.getColor(context, R.color.cool_gray)

    /**
     * toLocalDate adds one to the zero-based month, so a CalendarDay with month 0 matches a
     * January LocalDate.
     */
    override fun shouldDecorate(day: CalendarDay): Boolean = day.toLocalDate() !in dates

    override fun decorate(view: DayViewFacade) {
        view.addSpan(ForegroundColorSpan(disabledColor))
        view.setDaysDisabled(true)
    }
}
