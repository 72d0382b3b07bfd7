@file:JvmName("ScheduleChoiceModelKt")

package kr.mimevik.heydealer.enums

import app.model3.DeadlineOption as ScheduleChoice

fun ScheduleChoice.toPresentation() = when (this) {
    ScheduleChoice.WITH_IN_2_DAYS -> ScheduleChoiceModel.WITH_IN_2_DAYS
    ScheduleChoice.WITH_IN_10_DAYS -> ScheduleChoiceModel.WITH_IN_10_DAYS
    ScheduleChoice.LATER_THAN_10_DAYS -> ScheduleChoiceModel.LATER_THAN_10_DAYS
}
