/*
 * Retry inputs in which every field is nullable. No domain mapping is defined here.
 */
package app.entity

import com.google.gson.annotations.SerializedName

data class RetryRequirementInfoEntity(
    val mileage: Int?,
    @SerializedName("sales_timing")
    val sellingSchedule: SellingSchedule?,
    val sellingReason: String?
) {
    /**
     * Gson maps the wire values within7 and after7 to these constants. Any other string yields
     * null.
     */
    enum class SellingSchedule {
        @SerializedName("within7")
        WITHIN_7_DAYS,

        @SerializedName("after7")
        LATER_THAN_7_DAYS
    }
}
