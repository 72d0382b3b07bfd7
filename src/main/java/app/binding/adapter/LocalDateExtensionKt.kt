@file:JvmName("LocalDateExtensionKt")

package app.binding.adapter

import com.prolificinteractive.materialcalendarview.CalendarDay
import java.time.LocalDate

/**
 * Copies year, monthValue and dayOfMonth into CalendarDay unchanged.
 */
fun LocalDate.toCivilDate(): CalendarDay = CalendarDay.from(year, monthValue, dayOfMonth)
