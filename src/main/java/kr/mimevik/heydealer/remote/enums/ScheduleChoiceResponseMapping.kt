/*
 * Inverse of ScheduleChoiceResponse.toData: DeadlineOption.WITH_IN_10_DAYS, for example, becomes
 * WITH_IN_10_DAYS, which Gson writes as "within_10_days".
 */
@file:JvmName("ScheduleChoiceResponseKt")

package kr.mimevik.heydealer.remote.enums

import app.model3.DeadlineOption

fun DeadlineOption.toRemote(): ScheduleChoiceResponse = when (this) {
    DeadlineOption.WITH_IN_2_DAYS -> ScheduleChoiceResponse.WITH_IN_2_DAYS
    DeadlineOption.WITH_IN_10_DAYS -> ScheduleChoiceResponse.WITH_IN_10_DAYS
    DeadlineOption.LATER_THAN_10_DAYS -> ScheduleChoiceResponse.LATER_THAN_10_DAYS
}
