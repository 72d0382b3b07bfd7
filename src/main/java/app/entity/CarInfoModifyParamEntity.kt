/*
 * Carries editable car listing details, such as transmission, mileage, images and accident
 * history, as a plain data holder.
 */
package app.entity

import app.entity2.AdvancedOptionEntity
import app.model3.AccidentStatusView
import app.model3.PaymentType
import app.vehicle.spec.Transmission

/**
 * Every property is nullable and has no default, so each one must be passed, possibly as null,
 * when constructing it.
 */
data class CarInfoModifyParamEntity(
    val transmission: Transmission?,
    val color: String?,
    val locationId: String?,
    val options: List<AdvancedOptionEntity>?,
    val optionDescription: String?,
    val accident: List<RegisterSelreNixEntity>?,
    val condition: CarConditionInfoEntity?,
    val imageIds: List<Int>?,
    val mileage: Int?,
    val payment: PaymentType?,
    val accidentType: AccidentStatusView?,
    val accidentDescription: String?,
    val inputName: String?,
    val carNumber: String?,
    val description: String?
)
