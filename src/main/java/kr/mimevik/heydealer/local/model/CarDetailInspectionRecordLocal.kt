/*
 * Holds an inspection record in local model form and converts it back into the entity through
 * toData.
 */
package kr.mimevik.heydealer.local.model

import app.entity.CarDetailInspectionRecordEntity
import app.model.DataConvertible
import kr.mimevik.library.local.model.SelreNixLocal
import java.util.Date
import com.google.gson.annotations.SerializedName

/**
 * The SerializedName strings fix the JSON keys Gson reads and writes, so renaming a Kotlin
 * property keeps the keys but editing an annotation string changes them.
 */
data class CarDetailInspectionRecordLocal(
    @SerializedName("accident_repairs") val accidentRepairs: List<SelreNixLocal>,
    @SerializedName("accident_repairs_display") val accidentRepairsDisplay: String?,
    @SerializedName("publish_date") val publishDate: Date
) : DataConvertible<CarDetailInspectionRecordEntity> {
    /**
     * Reverses the entity's toLocal: each repair goes through its own toData, and the display text
     * and Date are passed through as the same values.
     */
    override fun toData(): CarDetailInspectionRecordEntity = CarDetailInspectionRecordEntity(
        accidentRepairs = accidentRepairs.map { it.toData() },
        accidentRepairsDisplay = accidentRepairsDisplay,
        publishDate = publishDate
    )
}
