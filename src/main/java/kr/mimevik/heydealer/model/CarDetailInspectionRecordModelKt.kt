/*
 * Copies an app.model4 inspection record into the parcelable presentation model field by field,
 * without changing any values.
 */
package kr.mimevik.heydealer.model

import app.model4.CarDetailInspectionRecord

fun CarDetailInspectionRecord.toPresentation(): CarDetailInspectionRecordModel {
    return CarDetailInspectionRecordModel(
        isExist = this.isExist,
        accidentRepairsDisplay = this.accidentRepairsDisplay,
        publishDate = this.publishDate,
    )
}
