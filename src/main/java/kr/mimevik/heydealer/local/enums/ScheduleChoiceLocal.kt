/*
 * Local choice among three deadline ranges, mapped one to one onto DeadlineOption by toData.
 */
package kr.mimevik.heydealer.local.enums

import app.model.DataConvertible
import app.model3.DeadlineOption

enum class ScheduleChoiceLocal : DataConvertible<DeadlineOption> {
    WITH_IN_2_DAYS,
    WITH_IN_10_DAYS,
    LATER_THAN_10_DAYS,
    ;

    /**
     * The return type is inferred as DeadlineOption from the branches.
     */
    override fun toData() = when (this) {
        WITH_IN_2_DAYS -> DeadlineOption.WITH_IN_2_DAYS
        WITH_IN_10_DAYS -> DeadlineOption.WITH_IN_10_DAYS
        LATER_THAN_10_DAYS -> DeadlineOption.LATER_THAN_10_DAYS
    }
}
