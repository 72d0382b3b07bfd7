@file:JvmName("LocalDateExtensionKt")

package app.binding.adapter

import com.prolificinteractive.materialcalendarview.CalendarDay
import java.time.LocalDate

/**
 * Copies year, monthValue and dayOfMonth into CalendarDay, whose month counts from zero.
 */
fun LocalDate.toCivilDate(): CalendarDay = CalendarDay.from(year, monthValue - 1, dayOfMonth)
