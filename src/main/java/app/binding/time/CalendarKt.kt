/*
 * Reads the month as 1 to 12 instead of Calendar's 0 to 11, and splits AM and PM at hour 12, so
 * noon counts as PM.
 */
@file:JvmName("CalendarKt")

package app.binding.time

import java.util.Calendar

val Calendar.monthNumber: Int
    get() = get(Calendar.MONTH) + 1

val Calendar.isAm: Boolean
    get() = get(Calendar.HOUR_OF_DAY) < 12

val Calendar.isPm: Boolean
    get() = get(Calendar.HOUR_OF_DAY) >= 12
