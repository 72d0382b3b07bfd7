package kr.mimevik.library.remote.model

import app.entity2.ConsignmentCalendarEntry
import io.DataConvertible
import java.util.Date
import ya.c_2

data class ReservationTimeResponse(
    @c_2("date")
    val date: Date,
    @c_2("timetable")
    val timeTable: List<TimeInfo>
) : DataConvertible<ConsignmentCalendarEntry> {
    /**
     * Availability is kept per slot, so one date can mix open and closed times.
     */
    data class TimeInfo(
        @c_2("time")
        val time: Date,
        @c_2("is_available")
        val isAvailable: Boolean
    ) : DataConvertible<ConsignmentCalendarEntry.TimeSlot> {
        override fun toData() = ConsignmentCalendarEntry.TimeSlot(
            time = time,
            isAvailable = isAvailable
        )
    }

    /**
     * Slots keep the timetable's order, and an empty timetable gives an entry with no time slots.
     */
    override fun toData() = ConsignmentCalendarEntry(
        date = date,
        timeSlots = timeTable.map { it.toData() }
    )
}
