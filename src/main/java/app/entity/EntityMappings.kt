package app.entity

import app.model4.RetryRequirementInfo

/**
 * This maps the other way, from domain to entity. The when has no else, so new domain values must
 * be added here.
 */
fun RetryRequirementInfo.SellingSchedule.toPeriodType(): RetryRequirementInfoEntity.SellingSchedule =
    when (this) {
        RetryRequirementInfo.SellingSchedule.WITHIN_7_DAYS -> RetryRequirementInfoEntity.SellingSchedule.WITHIN_7_DAYS
        RetryRequirementInfo.SellingSchedule.LATER_THAN_7_DAYS -> RetryRequirementInfoEntity.SellingSchedule.LATER_THAN_7_DAYS
    }

/**
 * A null sellingSchedule stays null. The mileage and the reason are copied as they are.
 */
fun RetryRequirementInfo.toPeriodEntity() =
    RetryRequirementInfoEntity(
        mileage = mileage,
        sellingSchedule = sellingSchedule?.toPeriodType(),
        sellingReason = sellingReason,
    )
