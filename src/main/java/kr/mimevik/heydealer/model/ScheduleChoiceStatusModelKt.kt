/*
 * Converts a domain ScheduleState into a ScheduleChoiceStatusModel. The Complete branch delegates
 * to ScheduleChoice.toPresentation, and the Required branch uses the RequiredType mapping below.
 */
package kr.mimevik.heydealer.model

import app.model4.ScheduleState

/**
 * Maps enum values one to one by name. Because the when is used as an expression, a new domain
 * constant fails to compile here until it is mapped.
 */
fun ScheduleState.RequiredType.toPresentation(): ScheduleChoiceStatusModel.RequireType {
    return when (this) {
        ScheduleState.RequiredType.ANY -> ScheduleChoiceStatusModel.RequireType.ANY
        ScheduleState.RequiredType.LATER_THAN_10_DAYS -> ScheduleChoiceStatusModel.RequireType.LATER_THAN_10_DAYS
    }
}

fun ScheduleState.toPresentation(): ScheduleChoiceStatusModel {
    return when (this) {
        is ScheduleState.Required -> {
            ScheduleChoiceStatusModel.Required(
                type = this.type.toPresentation(),
            )
        }

        is ScheduleState.Complete -> {
            ScheduleChoiceStatusModel.Complete(
                scheduleChoice = this.scheduleChoice.toPresentation(),
            )
        }
    }
}
