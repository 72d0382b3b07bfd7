/*
 * Three schedule options, where only Dated carries a nullable date.
 */
package app.model4

import java.util.Date

sealed class ScheduleChoice {
    /**
     * Not a data class, so equality is by identity rather than by date.
     */
    class Dated(val date: Date? = null): ScheduleChoice()
    object Later: ScheduleChoice()
    object Anytime: ScheduleChoice()
}
