/*
 * Carries one car's detail payload as Gson reads it and turns it into the app-side
 * CarDetailEntity. Gson fills each constructor property from the JSON key named in its
 * SerializedName annotation, so a Kotlin name can differ from the wire name, as inspectionRecord
 * does from inspection_records. Calling toData hands each nested response, enum and list to its
 * own conversion and copies the plain values unchanged, apart from isPreInspected. The entity is
 * built in one pass, with no shared state and no order of calls to keep.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.model.toDataList
import app.entity2.ReviewType
import app.entity.CarDetailEntity
import kr.mimevik.heydealer.remote.enums.AccidentTypeResponse
import kr.mimevik.heydealer.remote.enums.PaymentTypeResponse
import kr.mimevik.library.remote.enums.TransmissionTypeResponse
import kr.mimevik.library.remote.model.SelreNixResponse
import kr.mimevik.library.remote.model.AdvancedOptionResponse
import kr.mimevik.library.remote.model.ImageResponse
import com.google.gson.annotations.SerializedName

/**
 * Nullability on each property decides how toData treats it. Nullable values such as accident,
 * condition or carhistorySummary go through ?. and may end up null in the entity. advancedOptions,
 * images, payment and transmission are converted directly with no null check, so the mapping
 * counts on those keys being present. Renaming a property does not change the JSON it reads as
 * long as its SerializedName stays, but editing an annotation string changes which key is read. As
 * a data class, its equality and copy cover every field listed here, isPreInspected included.
 */
data class CarDetailResponse(
    @SerializedName("accident")
    val accident: AccidentTypeResponse?,
    @SerializedName("accident_description")
    val accidentDescription: String?,
    @SerializedName("undecided_accident_description")
    val undecidedAccidentDescription: String?,
    @SerializedName("accident_display")
    val accidentDisplay: String?,
    @SerializedName("accident_repairs")
    val accidentRepairs: List<SelreNixResponse>?,
    @SerializedName("advanced_options")
    val advancedOptions: List<AdvancedOptionResponse>,
    @SerializedName("car_description")
    val carDescription: String,
    @SerializedName("car_number")
    val carNumber: String,
    @SerializedName("carhistory_summary")
    val carhistorySummary: CarHistorySummaryResponse?,
    @SerializedName("color")
    val color: String,
    @SerializedName("accident_comment")
    val accidentComment: String?,
    @SerializedName("condition")
    val condition: CarConditionResponse?,
    @SerializedName("condition_description")
    val conditionDescription: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("detail_hash_id")
    val detailHashId: String?,
    @SerializedName("fuel_display")
    val fuelDisplay: String,
    @SerializedName("full_name")
    val fullName: String,
    @SerializedName("grade_part_name")
    val gradePartName: String?,
    @SerializedName("images")
    val images: List<ImageResponse>,
    @SerializedName("initial_registration_date_display")
    val initialRegistrationDateDisplay: String?,
    @SerializedName("input_name")
    val inputName: String?,
    @SerializedName("is_advanced_options")
    val isAdvancedOptions: Boolean,
    @SerializedName("location")
    val location: String,
    @SerializedName("location_second_part")
    val locationSecondPart: Int,
    @SerializedName("main_image_url")
    val mainImageUrl: String,
    @SerializedName("mileage")
    val mileage: Int,
    @SerializedName("model_part_name")
    val modelPartName: String,
    @SerializedName("option_description")
    val optionDescription: String?,
    @SerializedName("payment")
    val payment: PaymentTypeResponse,
    @SerializedName("payment_display")
    val paymentDisplay: String,
    @SerializedName("short_location")
    val shortLocation: String,
    @SerializedName("transmission")
    val transmission: TransmissionTypeResponse,
    @SerializedName("transmission_display")
    val transmissionDisplay: String,
    @SerializedName("year")
    val year: String?,
    @SerializedName("is_categorized_accident_enabled")
    val isCategorizedAccidentEnabled: Boolean,
    @SerializedName("is_car_meta_autocompleted")
    val isCarMetaAutoCompleted: Boolean,
    @SerializedName("inspection_records")
    val inspectionRecord: CarDetailInspectionRecordResponse?,
    @SerializedName("interior")
    val interior: String?,
    @SerializedName("is_pre_inspected")
    val isPreInspected: Boolean
) : DataConvertible<CarDetailEntity> {
    // Maps the response to CarDetailEntity field by field. Nullable nested values and lists are
    // converted with ?. so a null stays null. For example, a missing accidentRepairs becomes null,
    // not an empty list, and callers can still tell the two apart. isPreInspected is not copied as
    // is: it is turned into tradeType, where true gives ReviewType.Zero and false gives
    // ReviewType.Self.
    override fun toData(): CarDetailEntity = CarDetailEntity(
        accident = accident?.toData(),
        accidentDescription = accidentDescription,
        undecidedAccidentDescription = undecidedAccidentDescription,
        accidentDisplay = accidentDisplay,
        accidentRepairs = accidentRepairs?.toDataList(),
        advancedOptions = advancedOptions.toDataList(),
        carDescription = carDescription,
        carNumber = carNumber,
        carhistorySummary = carhistorySummary?.toData(),
        color = color,
        accidentComment = accidentComment,
        condition = condition?.toData(),
        conditionDescription = conditionDescription,
        description = description,
        detailHashId = detailHashId,
        fuelDisplay = fuelDisplay,
        fullName = fullName,
        gradePartName = gradePartName,
        images = images.map { it.toData() },
        initialRegistrationDateDisplay = initialRegistrationDateDisplay,
        inputName = inputName,
        isAdvancedOptions = isAdvancedOptions,
        location = location,
        locationSecondPart = locationSecondPart,
        mainImageUrl = mainImageUrl,
        mileage = mileage,
        modelPartName = modelPartName,
        optionDescription = optionDescription,
        payment = payment.toData(),
        paymentDisplay = paymentDisplay,
        shortLocation = shortLocation,
        transmission = transmission.toData(),
        transmissionDisplay = transmissionDisplay,
        year = year,
        isCategorizedAccidentEnabled = isCategorizedAccidentEnabled,
        isCarMetaAutoCompleted = isCarMetaAutoCompleted,
        inspectionRecord = inspectionRecord?.toData(),
        interior = interior,
        tradeType = if (isPreInspected) ReviewType.Zero else ReviewType.Self
    )
}
