/*
 * Groups an install date with integer remainDays and refundRate values; none are nullable.
 */
package app.model4

import java.util.Date

data class DpfInfo(
    val installDate: Date,
    val remainDays: Int,
    val refundRate: Int
)
