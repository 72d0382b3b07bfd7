/*
 * Holds one accident record's date, display texts, severity flag and repair amounts, and copies
 * every field unchanged into the domain AccidentInfo.
 */
package app.entity2

import accident.AccidentInfo

data class AccidentInfoEntity(
    val accidentDate: String,
    val insuranceMoneyDisplay: String?,
    val specialAccidentTypeDisplay: String?,
    val isSevereAccident: Boolean?,
    val repairEstimateAmount: Int,
    val insuranceAmount: Int,
    val component: Int,
    val wage: Int,
    val painting: Int,
) : ToDomainMapper<AccidentInfo> {
    /**
     * No conversion happens here: the nullable display texts and isSevereAccident stay null when
     * absent, and the five Int amounts pass through as they are.
     */
    override fun toDomainModel() = AccidentInfo(
        accidentDate = accidentDate,
        insuranceMoneyDisplay = insuranceMoneyDisplay,
        specialAccidentTypeDisplay = specialAccidentTypeDisplay,
        isSevereAccident = isSevereAccident,
        repairEstimateAmount = repairEstimateAmount,
        insuranceAmount = insuranceAmount,
        component = component,
        wage = wage,
        painting = painting,
    )
}
