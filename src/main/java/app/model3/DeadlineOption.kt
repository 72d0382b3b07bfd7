package app.model3

import app.entity2.ToDomainMapper
import app.model4.ScheduleChoice
import java.util.Date

enum class DeadlineOption: ToDomainMapper<ScheduleChoice> {
    WITH_IN_2_DAYS, WITH_IN_10_DAYS, LATER_THAN_10_DAYS;

    /**
     * Dated is built here without a date; use resolve when a date must be carried.
     */
    override fun toDomainModel(): ScheduleChoice {
        return when (this) {
            WITH_IN_2_DAYS -> ScheduleChoice.Anytime
            WITH_IN_10_DAYS -> ScheduleChoice.Later
            LATER_THAN_10_DAYS -> ScheduleChoice.Dated()
        }
    }

    /**
     * The date matters only for LATER_THAN_10_DAYS, and the other two options ignore it.
     */
    fun resolve(date: Date?) = when (this) {
        WITH_IN_2_DAYS -> ScheduleChoice.Anytime
        WITH_IN_10_DAYS -> ScheduleChoice.Later
        LATER_THAN_10_DAYS -> ScheduleChoice.Dated(date)
    }
}
