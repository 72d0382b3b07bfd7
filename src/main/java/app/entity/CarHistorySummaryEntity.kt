package app.entity

import app.entity2.AccidentInfoEntity
import app.entity2.ToDomainMapper
import app.entity2.toDomainList
import app.model4.CarHistorySummary

/**
 * myCarAccidentCount is passed on as given and is not recomputed from myCarAccidentList, so the
 * two can disagree. The current-owner and former-owner lists are nullable and stay null when
 * absent.
 */
data class CarHistorySummaryEntity(
    val myCarAccidentCount: Int,
    val myCarAccidentList: List<MyCarAccident>,
    val myCarCurrentOwnerAccidentList: List<AccidentInfoEntity>?,
    val myCarFormerOwnerAccidentList: List<AccidentInfoEntity>?
): ToDomainMapper<CarHistorySummary> {

    /**
     * Holds one accident record. The date stays a string and the amounts stay nullable, with no
     * parsing or defaulting.
     */
    data class MyCarAccident(
        val accidentDate: String,
        val specialAccidentTypeDisplay: String?,
        val insuranceAmount: Int?,
        val repairEstimateAmount: Int?,
        val isSevereAccident: Boolean,
    ): ToDomainMapper<CarHistorySummary.MyCarAccident> {
        override fun toDomainModel() = CarHistorySummary.MyCarAccident(
            accidentDate = accidentDate,
            specialAccidentTypeDisplay = specialAccidentTypeDisplay,
            insuranceAmount = insuranceAmount,
            repairEstimateAmount = repairEstimateAmount,
            isSevereAccident = isSevereAccident
        )
    }

    override fun toDomainModel() = CarHistorySummary(
        myCarAccidentCount = myCarAccidentCount,
        myCarAccidentList = myCarAccidentList.toDomainList(),
        myCarCurrentOwnerAccidentList = myCarCurrentOwnerAccidentList?.toDomainList(),
        myCarFormerOwnerAccidentList = myCarFormerOwnerAccidentList?.toDomainList()
    )
}
