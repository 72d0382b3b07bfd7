/*
 * Immutable value for one time slot: its date, display text, and its availability and selection
 * flags.
 */
package models.timetable

import java.util.Date

data class TimeSlot(
        val date: Date,
        val text: String,
        val isAvailable: Boolean,
        val isSelected: Boolean
) {
    override fun toString() =
            "Time(date=$date, text=$text, isAvailable=$isAvailable, isSelected=$isSelected)"
}
