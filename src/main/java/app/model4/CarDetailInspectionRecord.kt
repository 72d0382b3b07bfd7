/*
 * Value holder pairing an existence flag, optional accident-repair text and a publish date.
 */
package app.model4

import java.util.Date

data class CarDetailInspectionRecord(
    val isExist: Boolean,
    val accidentRepairsDisplay: String?,
    val publishDate: Date
)
