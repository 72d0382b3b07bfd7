package kr.mimevik.heydealer.remote.model

import app.entity.RegisterCarDetailEntity
import io.DataConvertible
import io.toDataList
import kr.mimevik.heydealer.remote.enums.AccidentTypeResponse
import kr.mimevik.heydealer.remote.enums.FuelResponse
import kr.mimevik.heydealer.remote.enums.OwnerCategoryResponse
import kr.mimevik.heydealer.remote.enums.OwnerTypeResponse
import kr.mimevik.heydealer.remote.enums.PaymentTypeResponse
import kr.mimevik.library.remote.model.AdvancedOptionResponse
import serialization.ApiValue

data class RegisterCarDetailResponse(
    @ApiValue("accident") val accident: AccidentTypeResponse?,
    @ApiValue("accident_description") val accidentDescription: String?,
    @ApiValue("advanced_options") val advancedOptions: List<AdvancedOptionResponse>,
    @ApiValue("car_number") val carNumber: String,
    @ApiValue("color") val color: String?,
    @ApiValue("description") val description: String?,
    @ApiValue("fuel") val fuel: FuelResponse?,
    @ApiValue("full_name") val fullName: String?,
    @ApiValue("input_name") val inputName: String?,
    @ApiValue("is_advanced_options") val isAdvancedOptions: Boolean,
    @ApiValue("is_full_tax_invoice") val isFullTaxInvoice: Boolean?,
    @ApiValue("is_plate_included_sale") val isPlateIncludedSale: Boolean?,
    @ApiValue("is_rent_use") val isRentUse: Boolean?,
    @ApiValue("is_rental_company_employee") val isRentalCompanyEmployee: Boolean?,
    @ApiValue("location") val location: String?,
    @ApiValue("mileage") val mileage: Int?,
    @ApiValue("mileage_for_price_chart") val mileageForPriceChart: Int?,
    @ApiValue("option_description") val optionDescription: String?,
    @ApiValue("owner_category") val ownerCategory: OwnerCategoryResponse?,
    @ApiValue("owner_description") val ownerDescription: String?,
    @ApiValue("owner_name") val ownerName: String?,
    @ApiValue("owner_type") val ownerType: OwnerTypeResponse?,
    @ApiValue("payment") val payment: PaymentTypeResponse?,
    @ApiValue("transmission") val transmission: String?,
    @ApiValue("undecided_accident_description") val undecidedAccidentDescription: String?,
    @ApiValue("condition") val condition: CarConditionResponse?,
    @ApiValue("accident_repairs") val accidentRepairs: List<RegisterSelreNixResponse>?,
    @ApiValue("car_tax_refund_info") val carTaxRefundInfo: CarTaxRefundInfoResponse,
    @ApiValue("dpf_info") val dpfInfo: DpfInfoResponse?,
) : DataConvertible<RegisterCarDetailEntity> {
    // Nullable enum and nested fields convert only when present and otherwise pass through as
    // null. advancedOptions and carTaxRefundInfo are non-null, so they are always converted.
    override fun toData(): RegisterCarDetailEntity {
        // Fuel is not carried over; only its isEco() result is, and a missing fuel counts as not
        // eco (false). A null accidentRepairs stays null rather than becoming an empty list, so
        // the entity can tell an absent list from an empty one.
        return RegisterCarDetailEntity(
            accident = accident?.toData(),
            accidentDescription = accidentDescription,
            advancedOptions = advancedOptions.toDataList(),
            carNumber = carNumber,
            color = color,
            description = description,
            isEco = fuel?.isEco() ?: false,
            fullName = fullName,
            inputName = inputName,
            isAdvancedOptions = isAdvancedOptions,
            isFullTaxInvoice = isFullTaxInvoice,
            isPlateIncludedSale = isPlateIncludedSale,
            isRentUse = isRentUse,
            isRentalCompanyEmployee = isRentalCompanyEmployee,
            location = location,
            mileage = mileage,
            mileageForPriceChart = mileageForPriceChart,
            optionDescription = optionDescription,
            ownerCategory = ownerCategory?.toData(),
            ownerDescription = ownerDescription,
            ownerName = ownerName,
            ownerType = ownerType?.toData(),
            payment = payment?.toData(),
            transmission = transmission,
            undecidedAccidentDescription = undecidedAccidentDescription,
            condition = condition?.toData(),
            accidentRepairs = accidentRepairs?.toDataList(),
            carTaxRefundInfo = carTaxRefundInfo.toData(),
            dpfInfo = dpfInfo?.toData(),
        )
    }
}
