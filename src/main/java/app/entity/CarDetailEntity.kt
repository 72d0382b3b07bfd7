package app.entity

import app.entity2.SelreNixEntity
import app.entity2.AdvancedOptionEntity
import app.entity2.ImageEntity
import app.entity2.ReviewType
import app.entity2.ToDomainMapper
import app.entity2.toDomainList
import app.model3.AccidentStatusView
import app.model3.PaymentType
import app.model4.CarDetail
import app.vehicle.spec.Transmission
import accident.RepairItem

/**
 * Nullable fields may be absent in the source record, while non-null ones such as carNumber,
 * mileage, payment and transmission must be present when the entity is built. No field is checked
 * against another here. For example, the accident flags and the accident texts pass through
 * unchanged.
 */
data class CarDetailEntity(
    val accident: AccidentStatusView?,
    val accidentDescription: String?,
    val undecidedAccidentDescription: String?,
    val accidentDisplay: String?,
    val accidentRepairs: List<SelreNixEntity>?,
    val advancedOptions: List<AdvancedOptionEntity>,
    val carDescription: String,
    val carNumber: String,
    val carhistorySummary: CarHistorySummaryEntity?,
    val color: String,
    val accidentComment: String?,
    val condition: CarConditionEntity?,
    val conditionDescription: String?,
    val description: String?,
    val detailHashId: String?,
    val fuelDisplay: String,
    val fullName: String,
    val gradePartName: String?,
    val images: List<ImageEntity>,
    val initialRegistrationDateDisplay: String?,
    val inputName: String?,
    val isAdvancedOptions: Boolean,
    val location: String,
    val locationSecondPart: Int,
    val mainImageUrl: String,
    val mileage: Int,
    val modelPartName: String,
    val optionDescription: String?,
    val payment: PaymentType,
    val paymentDisplay: String,
    val shortLocation: String,
    val transmission: Transmission,
    val transmissionDisplay: String,
    val year: String?,
    val isCategorizedAccidentEnabled: Boolean,
    val isCarMetaAutoCompleted: Boolean,
    val inspectionRecord: CarDetailInspectionRecordEntity?,
    val interior: String?,
    val tradeType: ReviewType,
) : ToDomainMapper<CarDetail> {

    /**
     * Passes named arguments, so the order here need not follow CarDetail's parameter order. Only
     * accident, carhistorySummary, condition and inspectionRecord map a null input to null.
     * Payment, transmission and tradeType are always converted.
     */
    override fun toDomainModel(): CarDetail {
        // A null accidentRepairs stays null, and an empty list maps to an empty list. Each
        // SelreNixEntity becomes a RepairItem.ReadRepair, and every entry must carry category,
        // partDisplay and repairDisplay. A null in any of them throws NullPointerException and
        // stops the whole conversion. The part value is copied as is.
        return CarDetail(
            accident = accident?.toDomainModel(),
            accidentComment = accidentComment,
            accidentDescription = accidentDescription,
            undecidedAccidentDescription = undecidedAccidentDescription,
            accidentDisplay = accidentDisplay,
            accidentRepairs = accidentRepairs?.map { entity ->
                RepairItem.ReadRepair(
                    category = entity.category?.toDomainModel()!!,
                    part = entity.part,
                    partDisplay = entity.partDisplay!!,
                    repair = entity.repair.toDomainModel(),
                    repairDisplay = entity.repairDisplay!!
                )
            },
            advancedOptions = advancedOptions.toDomainList(),
            carDescription = carDescription,
            carNumber = carNumber,
            carhistorySummary = carhistorySummary?.toDomainModel(),
            color = color,
            condition = condition?.toDomainModel(),
            conditionDescription = conditionDescription,
            description = description,
            detailHashId = detailHashId,
            fuelDisplay = fuelDisplay,
            fullName = fullName,
            gradePartName = gradePartName,
            images = images.toDomainList(),
            initialRegistrationDateDisplay = initialRegistrationDateDisplay,
            inputName = inputName,
            isAdvancedOptions = isAdvancedOptions,
            location = location,
            locationSecondPart = locationSecondPart,
            mainImageUrl = mainImageUrl,
            mileage = mileage,
            modelPartName = modelPartName,
            optionDescription = optionDescription,
            payment = payment.toDomainModel(),
            paymentDisplay = paymentDisplay,
            shortLocation = shortLocation,
            transmission = transmission.toDomainModel(),
            transmissionDisplay = transmissionDisplay,
            year = year,
            isCategorizedAccidentEnabled = isCategorizedAccidentEnabled,
            isCarMetaAutoCompleted = isCarMetaAutoCompleted,
            inspectionRecord = inspectionRecord?.toDomainModel(),
            interior = interior,
            tradeType = tradeType.toDomainModel()
        )
    }
}
