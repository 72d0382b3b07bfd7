/*
 * Carries the mileage, selling schedule and selling reason sent for a retry; every field may be
 * null, and each goes out under its annotated JSON key.
 */
package kr.mimevik.heydealer.remote.model

import com.google.gson.annotations.SerializedName

data class RetryRequirementInfoRequest(
    @field:SerializedName("mileage") val mileage: Int?,
    @field:SerializedName("selling_schedule") val sellingSchedule: SellingSchedule?,
    @field:SerializedName("selling_reason") val sellingReason: String?,
) {
    enum class SellingSchedule {
        /**
         * Gson writes each constant as its annotated string rather than its Kotlin name.
         */
        @SerializedName("within_7_days")
        WITHIN_7_DAYS,
        @SerializedName("later_than_7_days")
        LATER_THAN_7_DAYS
    }
}
