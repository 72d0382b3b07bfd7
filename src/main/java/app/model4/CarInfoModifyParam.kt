/*
 * Groups car details that can be changed together in one request value.
 */
package app.model4

import accident.AdvancedOption
import app.common.AccidentStatus
import app.common.PaymentMethod
import cardetail.TransmissionType

/**
 * Every one of the fifteen fields is nullable, so one instance can carry any subset of details;
 * equals and copy cover all of them.
 */
data class CarInfoModifyParam(
    val transmission: TransmissionType?,
    val color: String?,
    val locationId: String?,
    val options: List<AdvancedOption>?,
    val optionDescription: String?,
    val accidents: List<SelreNixRecord>?,
    val condition: CarConditionInfo?,
    val imageIds: List<Int>?,
    val mileage: Int?,
    val payment: PaymentMethod?,
    val accidentType: AccidentStatus?,
    val carNumber: String?,
    val inputName: String?,
    val accidentDescription: String?,
    val description: String?,
)
