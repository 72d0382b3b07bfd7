/*
 * Maps an inspection-record entity to its domain model, passing the display text and publish date
 * through unchanged.
 */
package app.entity

import app.entity2.SelreNixEntity
import app.entity2.ToDomainMapper
import app.model4.CarDetailInspectionRecord
import java.util.Date

data class CarDetailInspectionRecordEntity(
    val accidentRepairs: List<SelreNixEntity>,
    val accidentRepairsDisplay: String?,
    val publishDate: Date,
) : ToDomainMapper<CarDetailInspectionRecord> {
    /**
     * isExist is true only when at least one accident repair is listed; the repair entries
     * themselves are not carried into the domain model.
     */
    override fun toDomainModel(): CarDetailInspectionRecord = CarDetailInspectionRecord(
        isExist = accidentRepairs.isNotEmpty(),
        accidentRepairsDisplay = accidentRepairsDisplay,
        publishDate = publishDate,
    )
}
