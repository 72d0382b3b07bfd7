/*
 * Three schedule ranges as JSON strings, converted into DeadlineOption by toData and back by
 * DeadlineOption.toRemote.
 */
package kr.mimevik.heydealer.remote.enums

import app.model.DataConvertible
import app.model3.DeadlineOption
import com.google.gson.annotations.SerializedName

enum class ScheduleChoiceResponse : DataConvertible<DeadlineOption> {
    /**
     * The constant is spelled WITH_IN while the JSON text is "within_2_days"; only the annotation
     * decides the wire form.
     */
    @SerializedName("within_2_days")
    WITH_IN_2_DAYS,

    @SerializedName("within_10_days")
    WITH_IN_10_DAYS,

    @SerializedName("later_than_10_days")
    LATER_THAN_10_DAYS;

    override fun toData(): DeadlineOption {
        return when (this) {
            WITH_IN_2_DAYS -> DeadlineOption.WITH_IN_2_DAYS
            WITH_IN_10_DAYS -> DeadlineOption.WITH_IN_10_DAYS
            LATER_THAN_10_DAYS -> DeadlineOption.LATER_THAN_10_DAYS
        }
    }
}
