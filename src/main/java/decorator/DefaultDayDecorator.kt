package decorator

import android.content.Context
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import kr.mimevik.heydealer.R

/**
 * Greys out and disables every day; decorators added after it enable the days that can be booked.
 */
class DefaultDayDecorator(context: Context) : DayViewDecorator {

    private val disabledColor = ContextCompat.getColor(context, R.color.cool_gray)

    override fun shouldDecorate(day: CalendarDay): Boolean = true

    override fun decorate(view: DayViewFacade) {
        view.addSpan(ForegroundColorSpan(disabledColor))
        view.setDaysDisabled(true)
    }
}
