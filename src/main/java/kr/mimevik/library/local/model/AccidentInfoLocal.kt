package kr.mimevik.library.local.model

import app.entity2.AccidentInfoEntity
import json.ApiValue
import model.DataConvertible

/**
 * Each ApiValue key names the serialized field. Here the three amounts are component, wage and
 * painting, while the entity names them componentAmount, wageAmount and paintingAmount.
 */
data class AccidentInfoLocal(
    @ApiValue("accident_date") val accidentDate: String,
    @ApiValue("insurance_money_display") val insuranceMoneyDisplay: String?,
    @ApiValue("special_accident_type_display") val specialAccidentTypeDisplay: String?,
    @ApiValue("is_severe_accident") val isSevereAccident: Boolean?,
    @ApiValue("repair_estimate_amount") val repairEstimateAmount: Int,
    @ApiValue("insurance_amount") val insuranceAmount: Int,
    @ApiValue("component") val component: Int,
    @ApiValue("wage") val wage: Int,
    @ApiValue("painting") val painting: Int
) : DataConvertible<AccidentInfoEntity> {
    override fun toData(): AccidentInfoEntity {
        // Arguments are positional, so their order must match the entity constructor. Swapping two
        // Int amounts would still compile.
        return AccidentInfoEntity(
            accidentDate, insuranceMoneyDisplay, specialAccidentTypeDisplay, isSevereAccident,
            repairEstimateAmount, insuranceAmount, component, wage, painting
        )
    }
}
