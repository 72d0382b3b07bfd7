/*
 * A schedule is either still Required, with type ANY or LATER_THAN_10_DAYS, or Complete, holding
 * the chosen ScheduleChoice.
 */
package app.model4

sealed class ScheduleState {
    data class Required(
        val type: RequiredType,
    ) : ScheduleState()

    data class Complete(
        val scheduleChoice: ScheduleChoice,
    ) : ScheduleState()

    enum class RequiredType {
        ANY,
        LATER_THAN_10_DAYS,
    }
}
