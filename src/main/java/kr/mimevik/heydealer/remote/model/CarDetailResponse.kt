package kr.mimevik.heydealer.remote.model

import app.entity2.ReviewType
import app.entity.CarDetailEntity
import io.DataConvertible
import io.toDataList
import kr.mimevik.heydealer.remote.enums.AccidentTypeResponse
import kr.mimevik.heydealer.remote.enums.PaymentTypeResponse
import kr.mimevik.library.remote.enums.TransmissionTypeResponse
import kr.mimevik.library.remote.model.SelreNixResponse
import kr.mimevik.library.remote.model.AdvancedOptionResponse
import kr.mimevik.library.remote.model.ImageResponse
import serialization.ApiValue

data class CarDetailResponse(
    @ApiValue("accident")
    val accident: AccidentTypeResponse?,
    @ApiValue("accident_description")
    val accidentDescription: String?,
    @ApiValue("undecided_accident_description")
    val undecidedAccidentDescription: String?,
    @ApiValue("accident_display")
    val accidentDisplay: String?,
    @ApiValue("accident_repairs")
    val accidentRepairs: List<SelreNixResponse>?,
    @ApiValue("advanced_options")
    val advancedOptions: List<AdvancedOptionResponse>,
    @ApiValue("car_description")
    val carDescription: String,
    @ApiValue("car_number")
    val carNumber: String,
    @ApiValue("carhistory_summary")
    val carhistorySummary: CarHistorySummaryResponse?,
    @ApiValue("color")
    val color: String,
    @ApiValue("accident_comment")
    val accidentComment: String?,
    @ApiValue("condition")
    val condition: CarConditionResponse?,
    @ApiValue("condition_description")
    val conditionDescription: String,
    @ApiValue("description")
    val description: String?,
    @ApiValue("detail_hash_id")
    val detailHashId: String?,
    @ApiValue("fuel_display")
    val fuelDisplay: String,
    @ApiValue("full_name")
    val fullName: String,
    @ApiValue("grade_part_name")
    val gradePartName: String?,
    @ApiValue("images")
    val images: List<ImageResponse>,
    @ApiValue("initial_registration_date_display")
    val initialRegistrationDateDisplay: String?,
    @ApiValue("input_name")
    val inputName: String?,
    @ApiValue("is_advanced_options")
    val isAdvancedOptions: Boolean,
    @ApiValue("location")
    val location: String,
    @ApiValue("location_second_part")
    val locationSecondPart: Int,
    @ApiValue("main_image_url")
    val mainImageUrl: String,
    @ApiValue("mileage")
    val mileage: Int,
    @ApiValue("model_part_name")
    val modelPartName: String,
    @ApiValue("option_description")
    val optionDescription: String?,
    @ApiValue("payment")
    val payment: PaymentTypeResponse,
    @ApiValue("payment_display")
    val paymentDisplay: String,
    @ApiValue("short_location")
    val shortLocation: String,
    @ApiValue("transmission")
    val transmission: TransmissionTypeResponse,
    @ApiValue("transmission_display")
    val transmissionDisplay: String,
    @ApiValue("year")
    val year: String?,
    @ApiValue("is_categorized_accident_enabled")
    val isCategorizedAccidentEnabled: Boolean,
    @ApiValue("is_car_meta_autocompleted")
    val isCarMetaAutoCompleted: Boolean,
    @ApiValue("inspection_records")
    val inspectionRecord: CarDetailInspectionRecordResponse?,
    @ApiValue("interior")
    val interior: String?,
    @ApiValue("is_pre_inspected")
    val isPreInspected: Boolean
) : DataConvertible<CarDetailEntity> {
    // Maps the response to CarDetailEntity field by field. Nullable nested values and lists are
    // converted with ?. so a null stays null. For example, a missing accidentRepairs becomes null,
    // not an empty list, and callers can still tell the two apart. isPreInspected is not copied as
    // is: it is turned into reviewType, where true gives ReviewType.Zero and false gives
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
        reviewType = if (isPreInspected) ReviewType.Zero else ReviewType.Self
    )
}
