/*
 * Parcelable schedule status that is either Required, tagged with a RequireType, or Complete,
 * carrying the selected ScheduleChoiceModel.
 */
package kr.mimevik.heydealer.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ScheduleChoiceStatusModel : Parcelable {

    @Parcelize
    data class Required(
        val type: RequireType,
    ) : ScheduleChoiceStatusModel()

    @Parcelize
    data class Complete(
        val scheduleChoice: ScheduleChoiceModel,
    ) : ScheduleChoiceStatusModel()

    enum class RequireType {
        ANY,
        LATER_THAN_10_DAYS,
    }
}
