package kr.mimevik.heydealer.remote.model

import ya.c_2

/**
 * Every field is nullable, so a request may carry any subset of the three values.
 */
data class RetryRequirementInfoRequest(
    @field:c_2("mileage") val mileage: Int?,
    @field:c_2("selling_schedule") val sellingSchedule: SellingSchedule?,
    @field:c_2("selling_reason") val sellingReason: String?,
) {
    enum class SellingSchedule {
        @c_2("within_7_days")
        WITHIN_7_DAYS,
        @c_2("later_than_7_days")
        LATER_THAN_7_DAYS
    }
}
