/*
 * Maps domain ScheduleChoice cases to presentation models: Dated yields a new LaterThan10Days with
 * its date, the other two map to shared objects.
 */
package kr.mimevik.heydealer.model

import app.model4.ScheduleChoice

fun ScheduleChoice.toPresentation(): ScheduleChoiceModel {
    return when (this) {
        is ScheduleChoice.Anytime -> ScheduleChoiceModel.WithIn2Days
        is ScheduleChoice.Later -> ScheduleChoiceModel.WithIn10Days
        is ScheduleChoice.Dated -> {
            ScheduleChoiceModel.LaterThan10Days(
                expectedScheduleDate = this.date,
            )
        }
    }
}
