package kr.mimevik.heydealer.enums

import app.model3.DeadlineOption as ScheduleChoice

enum class ScheduleChoiceModel {
    WITH_IN_2_DAYS,
    WITH_IN_10_DAYS,
    LATER_THAN_10_DAYS;

    /**
     * This is the inverse of ScheduleChoice.toPresentation, and both whens must map the same three
     * pairs.
     */
    fun toDomain() = when (this) {
        WITH_IN_2_DAYS -> ScheduleChoice.WITH_IN_2_DAYS
        WITH_IN_10_DAYS -> ScheduleChoice.WITH_IN_10_DAYS
        LATER_THAN_10_DAYS -> ScheduleChoice.LATER_THAN_10_DAYS
    }
}
