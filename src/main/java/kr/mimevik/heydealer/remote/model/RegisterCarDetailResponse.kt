/*
 * Holds the JSON body Gson reads for a registered car's detail, with each property bound to a
 * snake_case key by SerializedName, and turns it into a RegisterCarDetailEntity for the app layer
 * through toData. Conversion runs one way and keeps no state; nested response objects and enums
 * hand their own toData or toDataList results into the entity. Properties typed nullable stay null
 * in the entity when the key is missing, except fuel, which is reduced to a boolean.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.model.toDataList
import app.entity.RegisterCarDetailEntity
import kr.mimevik.heydealer.remote.enums.AccidentTypeResponse
import kr.mimevik.heydealer.remote.enums.FuelResponse
import kr.mimevik.heydealer.remote.enums.OwnerCategoryResponse
import kr.mimevik.heydealer.remote.enums.OwnerTypeResponse
import kr.mimevik.heydealer.remote.enums.PaymentTypeResponse
import kr.mimevik.library.remote.model.AdvancedOptionResponse
import com.google.gson.annotations.SerializedName

/**
 * The fields typed non-null here, advancedOptions, carNumber, isAdvancedOptions and
 * carTaxRefundInfo, are read in toData without a null check, so the mapping relies on the JSON
 * supplying them.
 */
data class RegisterCarDetailResponse(
    @SerializedName("accident") val accident: AccidentTypeResponse?,
    @SerializedName("accident_description") val accidentDescription: String?,
    @SerializedName("advanced_options") val advancedOptions: List<AdvancedOptionResponse>,
    @SerializedName("car_number") val carNumber: String,
    @SerializedName("color") val color: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("fuel") val fuel: FuelResponse?,
    @SerializedName("full_name") val fullName: String?,
    @SerializedName("input_name") val inputName: String?,
    @SerializedName("is_advanced_options") val isAdvancedOptions: Boolean,
    @SerializedName("is_full_tax_invoice") val isFullTaxInvoice: Boolean?,
    @SerializedName("is_plate_included_sale") val isPlateIncludedSale: Boolean?,
    @SerializedName("is_rent_use") val isRentUse: Boolean?,
    @SerializedName("is_rental_company_employee") val isRentalCompanyEmployee: Boolean?,
    @SerializedName("location") val location: String?,
    @SerializedName("mileage") val mileage: Int?,
    @SerializedName("mileage_for_price_chart") val mileageForPriceChart: Int?,
    @SerializedName("option_description") val optionDescription: String?,
    @SerializedName("owner_category") val ownerCategory: OwnerCategoryResponse?,
    @SerializedName("owner_description") val ownerDescription: String?,
    @SerializedName("owner_name") val ownerName: String?,
    @SerializedName("owner_type") val ownerType: OwnerTypeResponse?,
    @SerializedName("payment") val payment: PaymentTypeResponse?,
    @SerializedName("transmission") val transmission: String?,
    @SerializedName("undecided_accident_description") val undecidedAccidentDescription: String?,
    @SerializedName("condition") val condition: CarConditionResponse?,
    @SerializedName("accident_repairs") val accidentRepairs: List<RegisterSelreNixResponse>?,
    @SerializedName("car_tax_refund_info") val carTaxRefundInfo: CarTaxRefundInfoResponse,
    @SerializedName("dpf_info") val dpfInfo: DpfInfoResponse?,
) : DataConvertible<RegisterCarDetailEntity> {
    // Builds the entity with named arguments, so the order here need not follow the entity
    // constructor; each nullable nested value goes through a safe call, which passes null through
    // rather than a default.
    override fun toData(): RegisterCarDetailEntity {
        // Fuel is the only field whose shape changes: the entity gets just isEcoFuel, set from
        // fuel.isEco() and false when fuel is null, so a missing fuel reads the same as a non-eco
        // fuel. accidentRepairs stays null when absent, while advancedOptions always goes through
        // toDataList.
        return RegisterCarDetailEntity(
            accident = accident?.toData(),
            accidentDescription = accidentDescription,
            advancedOptions = advancedOptions.toDataList(),
            carNumber = carNumber,
            color = color,
            description = description,
            isEcoFuel = fuel?.isEco() ?: false,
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
