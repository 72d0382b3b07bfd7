package kr.mimevik.library.local.model

import app.model.DataConvertible
import app.entity2.AccidentInfoEntity
import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName key names the serialized field. The three amounts are component, wage and
 * painting, under the same names as in the entity.
 */
data class AccidentInfoLocal(
    @SerializedName("accident_date") val accidentDate: String,
    @SerializedName("insurance_money_display") val insuranceMoneyDisplay: String?,
    @SerializedName("special_accident_type_display") val specialAccidentTypeDisplay: String?,
    @SerializedName("is_severe_accident") val isSevereAccident: Boolean?,
    @SerializedName("repair_estimate_amount") val repairEstimateAmount: Int,
    @SerializedName("insurance_amount") val insuranceAmount: Int,
    @SerializedName("component") val component: Int,
    @SerializedName("wage") val wage: Int,
    @SerializedName("painting") val painting: Int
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
