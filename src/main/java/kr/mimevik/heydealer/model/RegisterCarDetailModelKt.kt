/*
 * Builds a RegisterCarDetailModel from a domain RegisterCarDetail, passing fields in constructor
 * order and converting nested values with their own toPresentation mappers.
 */
package kr.mimevik.heydealer.model

import app.model4.RegisterCarDetail
import kr.mimevik.heydealer.enums.toPresentation
import kr.mimevik.library.model.toPresentation

/**
 * The arguments are positional, so their order must match the RegisterCarDetailModel constructor;
 * if neighbouring fields share a type, a reorder swaps values without a compile error. Nullable
 * sources use ?. so null passes through, while advancedOptions and carTaxRefundInfo are converted
 * unconditionally.
 */
fun RegisterCarDetail.toPresentation() = RegisterCarDetailModel(
    accident?.toPresentation(),
    accidentDescription,
    advancedOptions.map { it.toPresentation() },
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
    ownerCategory?.toPresentation(),
    ownerDescription,
    ownerName,
    ownerType?.toPresentation(),
    payment?.toPresentation(),
    transmission,
    undecidedAccidentDescription,
    condition?.toPresentation(),
    accidentRepairs?.map { it.toPresentation() },
    carTaxRefundInfo.toPresentation(),
    dpfInfo?.toPresentation()
)
