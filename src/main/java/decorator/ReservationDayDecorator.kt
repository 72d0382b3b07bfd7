/*
 * Picks each day whose LocalDate is in the given list and gives it a colour span, a bold span and
 * an enabled state. Per DefaultDayDecorator, that decorator disables every day, and a decorator
 * added after it reopens days. Here setDaysDisabled(false) does that for the bookable days.
 */
package decorator

import android.content.Context
import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import kr.mimevik.heydealer.R
import java.time.LocalDate

/**
 * Shows the days that can be booked in dark bold text and keeps them selectable.
 */
class ReservationDayDecorator(context: Context, reservationDates: List<LocalDate>) : DayViewDecorator {

    private val dates = reservationDates.toSet()

    private val textColor = ContextCompat.getColor(context, R.color.navy)

    override fun shouldDecorate(day: CalendarDay): Boolean = day.toLocalDate() in dates

    override fun decorate(view: DayViewFacade) {
        view.addSpan(ForegroundColorSpan(textColor))
        view.addSpan(StyleSpan(Typeface.BOLD))
        // Without this call, a bookable day would keep the disabled state an earlier decorator
        // gave it.
        view.setDaysDisabled(false)
    }
}
