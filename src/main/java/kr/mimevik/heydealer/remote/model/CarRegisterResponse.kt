/*
 * Holds the top-level car registration response and maps it to CarRegisterEntity. toData delegates
 * each nested part to its own toData or toDataList, so the message data, step, attributes and
 * sections are converted by their own Response types. matchingCarMeta defaults to null when the
 * constructor is called without it.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.model.toDataList
import app.entity.CarRegisterEntity
import kr.mimevik.heydealer.remote.enums.PriceStepResponse
import kr.mimevik.heydealer.remote.enums.RegisterStepResponse
import com.google.gson.annotations.SerializedName

data class CarRegisterResponse(
    @SerializedName("input_attributes")
    val inputAttributeInfo: List<CarRegisterInputAttributeResponse>,
    @SerializedName("matching_car_meta")
    val matchingCarMeta: CarRegisterCarMetaResponse? = null,
    @SerializedName("message_data")
    val messageData: CarRegisterMessageDataResponse,
    @SerializedName("missing_fields")
    val missingFields: List<RegisterStepResponse>,
    @SerializedName("step")
    val step: CarRegisterStepResponse,
    @SerializedName("car_info_sections")
    val carInfoSections: List<CarInfoSectionResponse>?,
    @SerializedName("price_step")
    val priceStep: PriceStepResponse?,
    @SerializedName("is_etc")
    val isEtc: Boolean?,
    @SerializedName("is_completed")
    val isCompleted: Boolean,
    @SerializedName("is_started")
    val isStarted: Boolean
) : DataConvertible<CarRegisterEntity> {
    /**
     * Nullable parts are converted only when present. isEtc is the only field given a fallback: a
     * null is_etc becomes false, so a missing flag and an explicit false give the same entity.
     */
    override fun toData(): CarRegisterEntity = CarRegisterEntity(
        inputAttributeInfo = inputAttributeInfo.toDataList(),
        matchingCarMeta = matchingCarMeta?.toData(),
        messageData = messageData.toData(),
        missingFields = missingFields.toDataList(),
        step = step.toData(),
        carInfoSections = carInfoSections?.toDataList(),
        priceStep = priceStep?.toData(),
        isEtc = isEtc ?: false,
        isCompleted = isCompleted,
        isStarted = isStarted
    )
}
