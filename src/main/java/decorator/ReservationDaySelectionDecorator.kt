/*
 * For each day in the given list, it sets a filled oval in the selection colour as the selection
 * background. Days outside the list keep the calendar's default selection look.
 */
package decorator

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import androidx.core.content.ContextCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import kr.mimevik.heydealer.R
import java.time.LocalDate

/**
 * Draws a filled circle behind a bookable day when it is selected.
 */
class ReservationDaySelectionDecorator(context: Context, reservationDates: List<LocalDate>) : DayViewDecorator {

    private val dates = reservationDates.toSet()

    private val selectionColor = ContextCompat.getColor(context, R.color.blue)

    /**
     * This is the same test ReservationDayDecorator uses, so exactly the days shown as bookable
     * get the circle.
     */
    override fun shouldDecorate(day: CalendarDay): Boolean = day.toLocalDate() in dates

    override fun decorate(view: DayViewFacade) {
        view.setSelectionDrawable(ShapeDrawable(OvalShape()).apply { paint.color = selectionColor })
    }
}
