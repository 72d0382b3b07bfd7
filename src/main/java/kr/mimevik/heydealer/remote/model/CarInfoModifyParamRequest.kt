package kr.mimevik.heydealer.remote.model

import json.ApiValue
import kr.mimevik.heydealer.remote.enums.AccidentTypeResponse
import kr.mimevik.heydealer.remote.enums.PaymentTypeResponse
import kr.mimevik.library.remote.enums.TransmissionTypeResponse
import kr.mimevik.library.remote.model.AdvancedOptionResponse

data class CarInfoModifyParamRequest(
    @ApiValue("transmission") val transmission: TransmissionTypeResponse?,
    @ApiValue("color") val color: String?,
    @ApiValue("location_second_part") val locationId: String?,
    @ApiValue("options") val options: List<AdvancedOptionResponse>?,
    @ApiValue("option_description") val optionDescription: String?,
    @ApiValue("accident_repairs") val accident: List<RegisterSelreNixResponse>?,
    @ApiValue("condition") val condition: CarConditionInfoRequest?,
    @ApiValue("images") val imageIds: List<Int>?,
    @ApiValue("mileage") val mileage: Int?,
    @ApiValue("payment") val payment: PaymentTypeResponse?,
    @ApiValue("accident") val accidentType: AccidentTypeResponse?,
    @ApiValue("accident_description") val accidentDescription: String?,
    @ApiValue("input_name") val inputName: String?,
    @ApiValue("car_number") val carNumber: String?,
    @ApiValue("description") val description: String?,
)
