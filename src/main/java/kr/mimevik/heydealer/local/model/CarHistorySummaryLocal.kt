/*
 * Holds a car's accident history summary in local form and converts it both ways. toData builds a
 * CarHistorySummaryEntity, and the entity's toLocal builds this class, nested accidents included.
 * Every field is passed positionally, so the parameter order of each pair must match.
 */
package kr.mimevik.heydealer.local.model

import app.entity.CarHistorySummaryEntity
import app.model.DataConvertible
import app.model.toDataList
import kr.mimevik.library.local.model.AccidentInfoLocal
import kr.mimevik.library.local.model.toLocal

data class CarHistorySummaryLocal(
    val myCarAccidentCount: Int,
    val myCarAccidentList: List<MyCarAccident>,
    val myCarCurrentOwnerAccidentList: List<AccidentInfoLocal>?,
    val myCarFormerOwnerAccidentList: List<AccidentInfoLocal>?
) : DataConvertible<CarHistorySummaryEntity> {

    data class MyCarAccident(
        val accidentDate: String,
        val specialAccidentTypeDisplay: String?,
        val insuranceAmount: Int?,
        val repairEstimateAmount: Int?,
        val isSevereAccident: Boolean,
    ) : DataConvertible<CarHistorySummaryEntity.MyCarAccident> {
        /**
         * Copies the five fields in constructor order, so reordering either class's parameters
         * breaks the mapping.
         */
        override fun toData() = CarHistorySummaryEntity.MyCarAccident(
            accidentDate, specialAccidentTypeDisplay, insuranceAmount, repairEstimateAmount, isSevereAccident
        )
    }

    /**
     * A null owner accident list stays null rather than becoming empty. A non-null list, even an
     * empty one, is converted item by item.
     */
    override fun toData() = CarHistorySummaryEntity(
        myCarAccidentCount,
        myCarAccidentList.toDataList(),
        myCarCurrentOwnerAccidentList?.toDataList(),
        myCarFormerOwnerAccidentList?.toDataList()
    )
}

/**
 * myCarAccidentCount is copied as given and is never recounted from the list sizes.
 */
fun CarHistorySummaryEntity.toLocal(): CarHistorySummaryLocal = CarHistorySummaryLocal(
    myCarAccidentCount,
    myCarAccidentList.map {
        CarHistorySummaryLocal.MyCarAccident(
            it.accidentDate, it.specialAccidentTypeDisplay, it.insuranceAmount, it.repairEstimateAmount, it.isSevereAccident
        )
    },
    myCarCurrentOwnerAccidentList?.map { it.toLocal() },
    myCarFormerOwnerAccidentList?.map { it.toLocal() }
)
