/*
 * Collects the details given for one car registration as one immutable value, covering accident
 * history, options, ownership, payment, mileage and condition. Most fields are nullable, so an
 * unanswered field stays distinct from a false or empty answer.
 */
package app.model4

import accident.AdvancedOption
import app.common.AccidentStatus
import app.common.PaymentMethod
import app.common.RegistrantType
import app.common.UserType

/**
 * Only carNumber, advancedOptions, isEcoFuel, isAdvancedOptions and carTaxRefundInfo are non-null,
 * so every construction must supply them.
 */
data class RegisterCarDetail(
    val accident: AccidentStatus?,
    val accidentDescription: String?,
    val advancedOptions: List<AdvancedOption>,
    val carNumber: String,
    val color: String?,
    val description: String?,
    val isEcoFuel: Boolean,
    val fullName: String?,
    val inputName: String?,
    val isAdvancedOptions: Boolean,
    val isFullTaxInvoice: Boolean?,
    val isPlateIncludedSale: Boolean?,
    val isRentUse: Boolean?,
    val isRentalCompanyEmployee: Boolean?,
    val location: String?,
    val mileage: Int?,
    val mileageForPriceChart: Int?,
    val optionDescription: String?,
    val ownerCategory: RegistrantType?,
    val ownerDescription: String?,
    val ownerName: String?,
    val ownerType: UserType?,
    val payment: PaymentMethod?,
    val transmission: String?,
    val undecidedAccidentDescription: String?,
    val condition: CarCondition?,
    val accidentRepairs: List<SelreNixRecord>?,
    val carTaxRefundInfo: CarTaxRefundInfo,
    val dpfInfo: DpfInfo?
)
