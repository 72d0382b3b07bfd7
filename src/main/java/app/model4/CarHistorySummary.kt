/*
 * Immutable holder of a car's accident history, with owner-split accident lists that may be null.
 */
package app.model4

import accident.AccidentInfo

data class CarHistorySummary(
    val myCarAccidentCount: Int,
    val myCarAccidentList: List<MyCarAccident>,
    val myCarCurrentOwnerAccidentList: List<AccidentInfo>?, // 현 소유자 사고
    val myCarFormerOwnerAccidentList: List<AccidentInfo>?, // 전 소유자 사고
) {
    /**
     * One accident entry; both monetary amounts are nullable, so either may be absent.
     */
    data class MyCarAccident(
        val accidentDate: String,
        val specialAccidentTypeDisplay: String?,
        val insuranceAmount: Int?,
        val repairEstimateAmount: Int?,
        val isSevereAccident: Boolean,
    )
}
