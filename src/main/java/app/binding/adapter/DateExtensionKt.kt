/*
 * Extension functions that compare, convert and format java.util.Date values using the device's
 * default calendar, time zone and locale.
 */
@file:JvmName("DateExtensionKt")

package app.binding.adapter

import java.time.LocalDate as a_2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Two dates match when their yyyyMMdd strings match, so the time of day is ignored.
 */
fun Date.isSameDay(target: Date): Boolean {
    return this.formatYyyyyMmDd() == target.formatYyyyyMmDd()
}

fun Date.toLocalDate(): a_2 {
    val cal = Calendar.getInstance()
    cal.time = this
    // Calendar.MONTH counts from 0, hence the +1: March gives 2, which becomes 3.
    return a_2.of(
        cal.get(Calendar.YEAR),
        cal.get(Calendar.MONTH) + 1,
        cal.get(Calendar.DAY_OF_MONTH)
    )
}

fun Date.formatYyyyyMmDd(): String = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(this)

fun Date.formatDayTime(): String = SimpleDateFormat("d일 HH:mm", Locale.getDefault()).format(this)

fun Date.formatKoreanDate(): String = SimpleDateFormat("MM월 dd일 E요일", Locale.getDefault()).format(this)

fun Date.formatHourMinute(): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(this)
