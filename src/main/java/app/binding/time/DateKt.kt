/*
 * Wraps a Date in a new Calendar with the default time zone and locale.
 */
@file:JvmName("DateKt")

package app.binding.time

import java.util.Calendar
import java.util.Date

fun Date.toCalendar() =
    Calendar.getInstance().apply {
        time = this@toCalendar
    }
