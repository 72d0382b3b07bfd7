/*
 * Holds one accident record parsed from JSON by Gson and converts it into an AccidentInfoEntity
 * through the DataConvertible contract. Each SerializedName gives the snake_case key for its
 * property.
 */
package kr.mimevik.library.remote.model

import app.model.DataConvertible
import app.entity2.AccidentInfoEntity
import com.google.gson.annotations.SerializedName

data class AccidentInfoResponse(
    @SerializedName("accident_date") val accidentDate: String,
    @SerializedName("insurance_money_display") val insuranceMoneyDisplay: String?,
    @SerializedName("special_accident_type_display") val specialAccidentTypeDisplay: String?,
    @SerializedName("is_severe_accident") val isSevereAccident: Boolean?,
    @SerializedName("repair_estimate_amount") val repairEstimateAmount: Int,
    @SerializedName("insurance_amount") val insuranceAmount: Int,
    @SerializedName("component") val component: Int,
    @SerializedName("wage") val wage: Int,
    @SerializedName("painting") val painting: Int
): DataConvertible<AccidentInfoEntity> {
    /**
     * Copies every field one to one with no checks or reformatting. The display strings and the
     * severity flag can be null and stay null. The date and the five Int amounts pass through as
     * parsed.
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
