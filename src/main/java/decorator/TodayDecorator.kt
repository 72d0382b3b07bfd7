/*
 * Bolds the single calendar day equal to today. Today is read once when the decorator is built, so
 * it stays fixed for that instance.
 */
package decorator

import android.content.Context
import android.graphics.Typeface
import android.text.style.StyleSpan
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

/**
 * Shows today's date in bold.
 */
class TodayDecorator(context: Context) : DayViewDecorator {

    private val today = CalendarDay.today()

    /**
     * CalendarDay equality compares year, month and day.
     */
    override fun shouldDecorate(day: CalendarDay): Boolean = day == today

    override fun decorate(view: DayViewFacade) {
        view.addSpan(StyleSpan(Typeface.BOLD))
    }
}
