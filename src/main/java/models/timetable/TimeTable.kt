/*
 * Splits time slots by their calendar: availableTimes keeps slots where isAm holds, and
 * selectedTimes keeps those where isPm holds.
 */
package models.timetable

import app.binding.time.isAm
import app.binding.time.isPm
import app.binding.time.toCalendar

data class TimeTable(private val times: List<TimeSlot>) {
    val availableTimes = times.filter { it.date.toCalendar().isAm }

    val selectedTimes = times.filter { it.date.toCalendar().isPm }

    companion object {
        /**
         * Every getEmpty call returns this one shared empty instance.
         */
        private val EMPTY = TimeTable(emptyList())

        fun getEmpty() = EMPTY
    }
}
