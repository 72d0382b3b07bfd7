package app.entity

import app.entity2.AdvancedOptionEntity
import app.entity2.ToDomainMapper
import app.entity2.toDomainList
import app.model3.AccidentStatusView
import app.model3.OwnerTypeView
import app.model3.PaymentType
import app.model3.UserType
import app.model4.RegisterCarDetail

/**
 * Most fields are nullable; only carNumber, advancedOptions, isEcoFuel, isAdvancedOptions and
 * carTaxRefundInfo are required, so advancedOptions may be empty but never null.
 */
data class RegisterCarDetailEntity(
    val accident: AccidentStatusView?,
    val accidentDescription: String?,
    val advancedOptions: List<AdvancedOptionEntity>,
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
    val ownerCategory: OwnerTypeView?,
    val ownerDescription: String?,
    val ownerName: String?,
    val ownerType: UserType?,
    val payment: PaymentType?,
    val transmission: String?,
    val undecidedAccidentDescription: String?,
    val condition: CarConditionEntity?,
    val accidentRepairs: List<RegisterSelreNixEntity>?,
    val carTaxRefundInfo: CarTaxRefundInfoEntity,
    val dpfInfo: DpfInfoEntity?,
): ToDomainMapper<RegisterCarDetail> {

    override fun toDomainModel(): RegisterCarDetail {
        // All 29 arguments are positional, so reordering a property here or in RegisterCarDetail
        // would put same-typed values, such as the String? or Boolean? fields, in the wrong slot
        // without a compile error; each nullable nested value is converted with ?. so null passes
        // through, while carTaxRefundInfo is always converted.
        return RegisterCarDetail(
            accident?.toDomainModel(),
            accidentDescription,
            advancedOptions.toDomainList(),
            carNumber,
            color,
            description,
            isEcoFuel,
            fullName,
            inputName,
            isAdvancedOptions,
            isFullTaxInvoice,
            isPlateIncludedSale,
            isRentUse,
            isRentalCompanyEmployee,
            location,
            mileage,
            mileageForPriceChart,
            optionDescription,
            ownerCategory?.toDomainModel(),
            ownerDescription,
            ownerName,
            ownerType?.toDomainModel(),
            payment?.toDomainModel(),
            transmission,
            undecidedAccidentDescription,
            condition?.toDomainModel(),
            accidentRepairs?.toDomainList(),
            carTaxRefundInfo.toDomainModel(),
            dpfInfo?.toDomainModel()
        )
    }
}
