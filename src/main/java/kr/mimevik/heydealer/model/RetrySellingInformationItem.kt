/*
 * Groups an optional mileage, selling schedule and selling reason, any of which may be null.
 */
package kr.mimevik.heydealer.model

import kr.mimevik.heydealer.enums.RetrySellingInformationScheduleType

data class RetrySellingInformationItem(
    val mileage: Int?,
    val sellingSchedule: RetrySellingInformationScheduleType?,
    val sellingReason: String?
)
