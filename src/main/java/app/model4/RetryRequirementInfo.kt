/*
 * Holds optional retry inputs: mileage, a selling schedule and a selling reason, each possibly
 * null.
 */
package app.model4

data class RetryRequirementInfo(
    val mileage: Int?,
    val sellingSchedule: SellingSchedule?,
    val sellingReason: String?,
) {
    /**
     * Splits the selling time at seven days.
     */
    enum class SellingSchedule {
        WITHIN_7_DAYS,
        LATER_THAN_7_DAYS,
    }
}
