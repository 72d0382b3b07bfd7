package kr.mimevik.library.remote.model

import app.entity2.AccidentInfoEntity
import io.DataConvertible
import serialization.ApiValue

/**
 * Wire names come from the ApiValue keys. The amount fields and accidentDate are non-null, while
 * the display texts and the severe flag may be null.
 */
data class AccidentInfoResponse(
    @ApiValue("accident_date") val accidentDate: String,
    @ApiValue("insurance_money_display") val insuranceMoneyDisplay: String?,
    @ApiValue("special_accident_type_display") val specialAccidentTypeDisplay: String?,
    @ApiValue("is_severe_accident") val isSevereAccident: Boolean?,
    @ApiValue("repair_estimate_amount") val repairEstimateAmount: Int,
    @ApiValue("insurance_amount") val insuranceAmount: Int,
    @ApiValue("component") val component: Int,
    @ApiValue("wage") val wage: Int,
    @ApiValue("painting") val painting: Int
): DataConvertible<AccidentInfoEntity> {
    /**
     * Copies each field one-to-one with no unit conversion or defaulting, so a null display text
     * or severe flag stays null in the entity.
     */
    override fun toData(): AccidentInfoEntity {
        return AccidentInfoEntity(
            accidentDate = accidentDate,
            insuranceMoneyDisplay = insuranceMoneyDisplay,
            specialAccidentTypeDisplay = specialAccidentTypeDisplay,
            isSevereAccident = isSevereAccident,
            repairEstimateAmount = repairEstimateAmount,
            insuranceAmount = insuranceAmount,
            component = component,
            wage = wage,
            painting = painting
        )
    }
}
