@file:JvmName("ScheduleChoiceModelKt")

package kr.mimevik.heydealer.enums

import kr.mimevik.heydealer.domain.enums.ScheduleChoice

fun ScheduleChoice.toPresentation() = when (this) {
    ScheduleChoice.WITH_IN_2_DAYS -> ScheduleChoiceModel.WITH_IN_2_DAYS
    ScheduleChoice.WITH_IN_10_DAYS -> ScheduleChoiceModel.WITH_IN_10_DAYS
    ScheduleChoice.LATER_THAN_10_DAYS -> ScheduleChoiceModel.LATER_THAN_10_DAYS
}
