/*
 * True if any time-table entry in any reservation equals the date to the millisecond and is
 * available. An empty list gives false.
 */
@file:JvmName("ReservationTimeKt")

package app.binding.time

import java.util.Date
import kr.mimevik.library.model.ReservationTimeModel

fun List<ReservationTimeModel>.hasAvailableTime(date: Date): Boolean {
    for (reservationTime in this) {
        for (timeTable in reservationTime.timeTable) {
            if (timeTable.time == date && timeTable.isAvailable) return true
        }
    }
    return false
}
