/*
 * Holds one date of a reservation timetable parsed by Gson and turns it into a
 * ConsignmentCalendarEntry. The outer toData calls toData on each TimeInfo, so slot order follows
 * the timetable list.
 */
package kr.mimevik.library.remote.model

import app.model.DataConvertible
import app.entity2.ConsignmentCalendarEntry
import java.util.Date
import com.google.gson.annotations.SerializedName

data class ReservationTimeResponse(
    @SerializedName("date")
    val date: Date,
    @SerializedName("timetable")
    val timeTable: List<TimeInfo>
) : DataConvertible<ConsignmentCalendarEntry> {
    data class TimeInfo(
        @SerializedName("time")
        val time: Date,
        @SerializedName("is_available")
        val isAvailable: Boolean
    ) : DataConvertible<ConsignmentCalendarEntry.TimeSlot> {
        override fun toData() = ConsignmentCalendarEntry.TimeSlot(
            time = time,
            isAvailable = isAvailable
        )
    }

    /**
     * An empty timetable yields an entry with no time slots.
     */
    override fun toData() = ConsignmentCalendarEntry(
        date = date,
        timeSlots = timeTable.map { it.toData() }
    )
}
