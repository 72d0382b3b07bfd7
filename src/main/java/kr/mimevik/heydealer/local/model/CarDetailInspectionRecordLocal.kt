package kr.mimevik.heydealer.local.model

import app.entity.CarDetailInspectionRecordEntity
import app.model.DataConvertible
import kr.mimevik.library.local.model.SelreNixLocal
import java.util.Date
import ya.c_2

data class CarDetailInspectionRecordLocal(
    @c_2("accident_repairs") val accidentRepairs: List<SelreNixLocal>,
    @c_2("accident_repairs_display") val accidentRepairsDisplay: String?,
    @c_2("publish_date") val publishDate: Date
) : DataConvertible<CarDetailInspectionRecordEntity> {
    /**
     * Inverse of CarDetailInspectionRecordEntity.toLocal. publishDate is passed by reference, so
     * both objects share one Date instance.
     */
    override fun toData(): CarDetailInspectionRecordEntity = CarDetailInspectionRecordEntity(
        accidentRepairs = accidentRepairs.map { it.toData() },
        accidentRepairsDisplay = accidentRepairsDisplay,
        publishDate = publishDate
    )
}
