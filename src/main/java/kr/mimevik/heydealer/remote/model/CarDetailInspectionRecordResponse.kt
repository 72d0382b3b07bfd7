/*
 * Carries a car's inspection record read from JSON, with its accident repairs, optional display
 * text and publish date, and converts it into CarDetailInspectionRecordEntity.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.entity.CarDetailInspectionRecordEntity
import java.util.Date
import kr.mimevik.library.remote.model.SelreNixResponse
import com.google.gson.annotations.SerializedName

data class CarDetailInspectionRecordResponse(
    @SerializedName("accident_repairs")
    val accidentRepairs: List<SelreNixResponse>,
    @SerializedName("accident_repairs_display")
    val accidentRepairsDisplay: String?,
    @SerializedName("publish_date")
    val publishDate: Date
) : DataConvertible<CarDetailInspectionRecordEntity> {

    /**
     * Each repair is converted by its own toData, keeping list order. The display text, null
     * included, and the date pass through unchanged.
     */
    override fun toData(): CarDetailInspectionRecordEntity {
        return CarDetailInspectionRecordEntity(
            accidentRepairs = accidentRepairs.map { it.toData() },
            accidentRepairsDisplay = accidentRepairsDisplay,
            publishDate = publishDate,
        )
    }

}
