package kr.mimevik.heydealer.model

import kr.mimevik.heydealer.enums.AccidentTypeModel
import kr.mimevik.heydealer.enums.PaymentTypeModel
import kr.mimevik.library.enums.TransmissionTypeModel
import kr.mimevik.library.model.AdvancedOptionModel

/**
 * Every field is nullable, so a modification can leave any of them unset. inputName alone is
 * mutable and defaults to null, so it can be assigned after construction.
 */
data class CarInfoModifyParamModel(
    val transmission: TransmissionTypeModel?,
    val color: String?,
    val locationId: String?,
    val options: List<AdvancedOptionModel>?,
    val optionDescription: String?,
    val accidents: List<RegisterSelreNixModel>?,
    val condition: CarConditionInfoModel?,
    val imageIds: List<Int>?,
    val mileage: Int?,
    val payment: PaymentTypeModel?,
    val accidentType: AccidentTypeModel?,
    val accidentDescription: String?,
    var inputName: String? = null,
    val carNumber: String?,
    val description: String?,
)
