/*
 * Builds the request body for a car information update from CarInfoModifyParamEntity. The toRemote
 * extension copies plain values as they are. It converts enums, options, accident repairs and
 * condition through their own toRemote functions, and each call picks its overload from the
 * imported ones by its receiver type. Every field is nullable and mapped with a safe call, so
 * anything the entity leaves null stays null in the request.
 */
package kr.mimevik.heydealer.remote.model

import app.entity.CarInfoModifyParamEntity
import com.google.gson.annotations.SerializedName
import kr.mimevik.heydealer.remote.enums.AccidentTypeResponse
import kr.mimevik.heydealer.remote.enums.PaymentTypeResponse
import kr.mimevik.heydealer.remote.enums.toRemote
import kr.mimevik.library.remote.enums.TransmissionTypeResponse
import kr.mimevik.library.remote.model.AdvancedOptionResponse
import kr.mimevik.library.remote.enums.toRemote
import kr.mimevik.library.remote.model.toRemote

/**
 * Some property names differ from their JSON keys: locationId is sent as location_second_part,
 * accident as accident_repairs, and accidentType as accident.
 */
data class CarInfoModifyParamRequest(
    @SerializedName("transmission") val transmission: TransmissionTypeResponse?,
    @SerializedName("color") val color: String?,
    @SerializedName("location_second_part") val locationId: String?,
    @SerializedName("options") val options: List<AdvancedOptionResponse>?,
    @SerializedName("option_description") val optionDescription: String?,
    @SerializedName("accident_repairs") val accident: List<RegisterSelreNixResponse>?,
    @SerializedName("condition") val condition: CarConditionInfoRequest?,
    @SerializedName("images") val imageIds: List<Int>?,
    @SerializedName("mileage") val mileage: Int?,
    @SerializedName("payment") val payment: PaymentTypeResponse?,
    @SerializedName("accident") val accidentType: AccidentTypeResponse?,
    @SerializedName("accident_description") val accidentDescription: String?,
    @SerializedName("input_name") val inputName: String?,
    @SerializedName("car_number") val carNumber: String?,
    @SerializedName("description") val description: String?,
)

/**
 * Arguments are positional, and several String? parameters sit next to each other, so swapping two
 * of them would still compile.
 */
fun CarInfoModifyParamEntity.toRemote(): CarInfoModifyParamRequest = CarInfoModifyParamRequest(
    transmission?.toRemote(),
    color,
    locationId,
    options?.map { it.toRemote() },
    optionDescription,
    accident?.map { it.toRemote() },
    condition?.toRemote(),
    imageIds,
    mileage,
    payment?.toRemote(),
    accidentType?.toRemote(),
    accidentDescription,
    inputName,
    carNumber,
    description
)
