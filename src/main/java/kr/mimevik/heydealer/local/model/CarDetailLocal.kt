/*
 * Holds one car's detail record in the local model layer and turns it into a CarDetailEntity
 * through toData. Each nested local model or enum converts itself with its own toData, and each
 * list is converted with toDataList. Plain strings, numbers and flags pass through unchanged. Only
 * two nullable fields get defaults when converted; every other null carries over to the entity as
 * null.
 */
package kr.mimevik.heydealer.local.model

import app.model.toDataList
import app.entity.CarDetailEntity
import app.model.DataConvertible
import kr.mimevik.heydealer.local.enums.AccidentTypeLocal
import kr.mimevik.heydealer.local.enums.PaymentTypeLocal
import kr.mimevik.library.local.enums.TransmissionTypeLocal
import kr.mimevik.library.local.model.SelreNixLocal
import kr.mimevik.library.local.model.TradeTypeLocal

/**
 * A data class, so equality, hashCode and copy cover all listed fields. Non-nullable fields such
 * as carNumber, mileage, payment, transmission and tradeType must be present at construction. The
 * nullable ones, such as accident, condition, images or inspectionRecord, may be absent.
 */
data class CarDetailLocal(
    val accident: AccidentTypeLocal?,
    val accidentDescription: String?,
    val undecidedAccidentDescription: String?,
    val accidentDisplay: String?,
    val accidentRepairs: List<SelreNixLocal>?,
    val advancedOptions: List<AdvancedOptionLocal>,
    val carDescription: String,
    val carNumber: String,
    val carhistorySummary: CarHistorySummaryLocal?,
    val color: String,
    val accidentComment: String?,
    val condition: CarConditionLocal?,
    val conditionDescription: String?,
    val description: String?,
    val detailHashId: String?,
    val fuelDisplay: String,
    val fullName: String,
    val gradePartName: String?,
    val images: List<CarImageLocal>?,
    val initialRegistrationDateDisplay: String?,
    val inputName: String?,
    val isAdvancedOptions: Boolean,
    val location: String,
    val locationSecondPart: Int,
    val mainImageUrl: String,
    val mileage: Int,
    val modelPartName: String,
    val optionDescription: String?,
    val payment: PaymentTypeLocal,
    val paymentDisplay: String,
    val shortLocation: String,
    val transmission: TransmissionTypeLocal,
    val transmissionDisplay: String,
    val year: String?,
    val isCategorizedAccidentEnabled: Boolean,
    val isCarMetaAutoCompleted: Boolean?,
    val inspectionRecord: CarDetailInspectionRecordLocal?,
    val interior: String?,
    val tradeType: TradeTypeLocal,
) : DataConvertible<CarDetailEntity> {
    /**
     * Nullable nested values use a safe call, so a null accident, condition, carhistorySummary or
     * inspectionRecord gives null in the entity rather than throwing. Non-null enums (payment,
     * transmission, tradeType) are always converted.
     */
    override fun toData(): CarDetailEntity {
        // images and isCarMetaAutoCompleted are the only defaulted fields. A record with images =
        // null yields an empty images list, and isCarMetaAutoCompleted = null yields false. A null
        // accidentRepairs, by contrast, stays null.
        return CarDetailEntity(
            accident = accident?.toData(),
            accidentDescription = accidentDescription,
            undecidedAccidentDescription = undecidedAccidentDescription,
            accidentDisplay = accidentDisplay,
            accidentRepairs = accidentRepairs?.let { it.toDataList() },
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
            images = images?.let { it.toDataList() } ?: emptyList(),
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
            isCarMetaAutoCompleted = isCarMetaAutoCompleted ?: false,
            inspectionRecord = inspectionRecord?.toData(),
            interior = interior,
            tradeType = tradeType.toData(),
        )
    }
}
