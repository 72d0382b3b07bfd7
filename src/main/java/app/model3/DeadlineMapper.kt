/*
 * Picks a DeadlineOption for a ScheduleChoice by its subtype alone, so any date held by a Dated
 * value is dropped.
 */
package app.model3

import app.model4.ScheduleChoice

fun ScheduleChoice.toDeadlineOption(): DeadlineOption {
    return when (this) {
        is ScheduleChoice.Anytime -> DeadlineOption.WITH_IN_2_DAYS
        is ScheduleChoice.Later -> DeadlineOption.WITH_IN_10_DAYS
        is ScheduleChoice.Dated -> DeadlineOption.LATER_THAN_10_DAYS
    }
}
