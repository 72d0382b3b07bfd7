/*
 * Inverse of ScheduleChoiceLocal.toData: each DeadlineOption becomes the ScheduleChoiceLocal of
 * the same name, so WITH_IN_10_DAYS maps to WITH_IN_10_DAYS.
 */
@file:JvmName("ScheduleChoiceLocalKt")

package kr.mimevik.heydealer.local.enums

import app.model3.DeadlineOption

fun DeadlineOption.toLocal(): ScheduleChoiceLocal = when (this) {
    DeadlineOption.WITH_IN_2_DAYS -> ScheduleChoiceLocal.WITH_IN_2_DAYS
    DeadlineOption.WITH_IN_10_DAYS -> ScheduleChoiceLocal.WITH_IN_10_DAYS
    DeadlineOption.LATER_THAN_10_DAYS -> ScheduleChoiceLocal.LATER_THAN_10_DAYS
}
