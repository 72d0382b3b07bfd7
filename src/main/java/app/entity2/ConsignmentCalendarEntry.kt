/*
 * One calendar date with its time slots, mapped to a domain reservation time whose time table is
 * built from each slot's own time-and-availability mapping.
 */
package app.entity2

import accident.ReservationTime
import java.util.Date

data class ConsignmentCalendarEntry(
    val date: Date,
    val timeSlots: List<TimeSlot>,
) : ToDomainMapper<ReservationTime> {

    data class TimeSlot(
        val time: Date,
        val isAvailable: Boolean,
    ) : ToDomainMapper<ReservationTime.TimeInfo> {
        override fun toDomainModel() = ReservationTime.TimeInfo(
            time = time,
            isAvailable = isAvailable,
        )
    }

    override fun toDomainModel() = ReservationTime(
        date = date,
        timeTable = timeSlots.toDomainList(),
    )
}
