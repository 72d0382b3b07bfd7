/*
 * Maps the app-side retry requirement entity onto the retry request body, field by field.
 */
package kr.mimevik.heydealer.remote.model

import app.entity.RetryRequirementInfoEntity

/**
 * The when has no else branch, so adding an entity constant stops compilation here until it is
 * mapped.
 */
fun RetryRequirementInfoEntity.SellingSchedule.toRemote(): RetryRequirementInfoRequest.SellingSchedule {
    return when (this) {
        RetryRequirementInfoEntity.SellingSchedule.WITHIN_7_DAYS -> RetryRequirementInfoRequest.SellingSchedule.WITHIN_7_DAYS
        RetryRequirementInfoEntity.SellingSchedule.LATER_THAN_7_DAYS -> RetryRequirementInfoRequest.SellingSchedule.LATER_THAN_7_DAYS
    }
}

/**
 * A null schedule stays null instead of getting a default; mileage and reason pass through
 * unchanged.
 */
fun RetryRequirementInfoEntity.toRemote(): RetryRequirementInfoRequest {
    return RetryRequirementInfoRequest(
        mileage = mileage,
        sellingSchedule = sellingSchedule?.toRemote(),
        sellingReason = sellingReason,
    )
}
