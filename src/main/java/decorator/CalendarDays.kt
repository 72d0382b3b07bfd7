package decorator

import com.prolificinteractive.materialcalendarview.CalendarDay
import java.time.LocalDate

/**
 * The calendar's day as a LocalDate; CalendarDay counts months from zero.
 */
internal fun CalendarDay.toLocalDate(): LocalDate = LocalDate.of(year, month + 1, day)
