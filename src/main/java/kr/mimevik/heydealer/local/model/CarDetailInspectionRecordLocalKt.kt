/*
 * Builds the local inspection record from the entity, the inverse of
 * CarDetailInspectionRecordLocal.toData.
 */
package kr.mimevik.heydealer.local.model

import app.entity.CarDetailInspectionRecordEntity
import kr.mimevik.library.local.model.toLocal

/**
 * Repairs are mapped in order with the library package's toLocal, and a null display string stays
 * null.
 */
fun CarDetailInspectionRecordEntity.toLocal(): CarDetailInspectionRecordLocal =
    CarDetailInspectionRecordLocal(
        accidentRepairs = accidentRepairs.map { it.toLocal() },
        accidentRepairsDisplay = accidentRepairsDisplay,
        publishDate = publishDate
    )
