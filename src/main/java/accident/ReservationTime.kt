/*
 * A date with its time slots, each flagged available or not.
 */
package accident

import java.util.Date

data class ReservationTime(
    val date: Date,
    val timeTable: List<TimeInfo>,
) {
    data class TimeInfo(
        val time: Date,
        val isAvailable: Boolean,
    )
}
