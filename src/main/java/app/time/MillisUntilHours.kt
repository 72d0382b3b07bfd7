/*
 * Milliseconds until the given number of hours from now, moved to 08:00 if that time falls before
 * 8 a.m.: for example, 23:00 plus 3 hours gives 9 hours.
 */
package app.time

import java.util.Calendar

fun millisUntilHours(hours: Int): Long {
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.HOUR, hours)

    val hour = calendar[Calendar.HOUR_OF_DAY]
    if (hour in 0..7) {
        calendar[Calendar.HOUR_OF_DAY] = 8
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
    }
    return calendar.timeInMillis - System.currentTimeMillis()
}
