/*
 * Immutable holder for one car's detail data, with only the behaviour a Kotlin data class
 * generates (equals, hashCode, toString, copy, componentN). Several facts come as a typed value
 * beside a ready-made string, such as payment with paymentDisplay and transmission with
 * transmissionDisplay. Callers that show text can then use the string without formatting the typed
 * value.
 */
package app.model4

import accident.AdvancedOption
import accident.Image
import accident.RepairItem
import accident.SelfOrZero
import app.common.AccidentStatus
import app.common.PaymentMethod
import cardetail.TransmissionType

/**
 * Nullable properties may be absent. The lists differ: accidentRepairs may be null, while
 * advancedOptions and images are never null, though they may be empty.
 */
data class CarDetail(
  val accident: AccidentStatus?,
  val accidentDescription: String?,
  val undecidedAccidentDescription: String?,
  val accidentDisplay: String?,
  val accidentRepairs: List<RepairItem.ReadRepair>?,
  val advancedOptions: List<AdvancedOption>,
  val carDescription: String,
  val carNumber: String,
  val carhistorySummary: CarHistorySummary?,
  val color: String,
  val accidentComment: String?,
  val condition: CarCondition?,
  val conditionDescription: String?,
  val description: String?,
  val detailHashId: String?,
  val fuelDisplay: String,
  val fullName: String,
  val gradePartName: String?,
  val images: List<Image>,
  val initialRegistrationDateDisplay: String?,
  val inputName: String?,
  val isAdvancedOptions: Boolean,
  val location: String,
  val locationSecondPart: Int,
  val mainImageUrl: String,
  val mileage: Int,
  val modelPartName: String,
  val optionDescription: String?,
  val payment: PaymentMethod,
  val paymentDisplay: String,
  val shortLocation: String,
  val transmission: TransmissionType,
  val transmissionDisplay: String,
  val year: String?,
  val isCategorizedAccidentEnabled: Boolean,
  val isCarMetaAutoCompleted: Boolean,
  val inspectionRecord: CarDetailInspectionRecord?,
  val interior: String?,
  val tradeType: SelfOrZero
)
