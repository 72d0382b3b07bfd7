package kr.mimevik.heydealer.model

import app.model4.RetryRequirementInfo

data class RetryRequirementInfoModel(
    val mileage: Int?,
    val sellingSchedule: SellingSchedule?,
    val sellingReason: String?
) {
    /**
     * A null sellingSchedule stays null instead of being mapped; mileage and sellingReason pass
     * through unchanged.
     */
    fun toDomain() = RetryRequirementInfo(
        mileage = mileage,
        sellingSchedule = sellingSchedule?.toDomain(),
        sellingReason = sellingReason
    )

    @Suppress("ClassName")
    enum class SellingSchedule {
        WITHIN_7_DAYS,
        LATER_THAN_7_DAYS;

        // Maps each constant to the domain constant of the same name; as an expression, the when
        // has to cover every entry.
        fun toDomain() = when (this) {
            WITHIN_7_DAYS -> RetryRequirementInfo.SellingSchedule.WITHIN_7_DAYS
            LATER_THAN_7_DAYS -> RetryRequirementInfo.SellingSchedule.LATER_THAN_7_DAYS
        }
    }
}
