package kr.mimevik.heydealer.remote.enums

import io.DataConvertible
import app.model3.DeadlineOption
import ya.c_2

/**
 * Constant names spell WITH_IN while annotation strings spell "within", e.g. WITH_IN_2_DAYS is
 * "within_2_days". Renaming one does not rename the other.
 */
enum class ScheduleChoiceResponse : DataConvertible<DeadlineOption> {
    @c_2("within_2_days")
    WITH_IN_2_DAYS,

    @c_2("within_10_days")
    WITH_IN_10_DAYS,

    @c_2("later_than_10_days")
    LATER_THAN_10_DAYS;

    override fun toData(): DeadlineOption {
        return when (this) {
            WITH_IN_2_DAYS -> DeadlineOption.WITH_IN_2_DAYS
            WITH_IN_10_DAYS -> DeadlineOption.WITH_IN_10_DAYS
            LATER_THAN_10_DAYS -> DeadlineOption.LATER_THAN_10_DAYS
        }
    }
}
