/*
 * Converts the `CarDetail` model into the `CarDetailModel` presentation model by copying plain
 * values unchanged and converting nested values through their own `toPresentation` extensions.
 */
package kr.mimevik.heydealer.model

import app.model4.CarDetail
import kr.mimevik.heydealer.enums.toPresentation
import kr.mimevik.library.enums.toPresentation
import kr.mimevik.library.model.toPresentation

/**
 * Each argument is named, so reordering the constructor parameters does not silently swap values.
 * Nullable nested fields go through `?.`, so a missing value stays null instead of being
 * converted. `advancedOptions` and `images` are copied into mutable lists. `accidentRepairs` stays
 * a read-only list, or null when the source is null. `payment`, `transmission` and `tradeType` are
 * converted with no null check.
 */
fun CarDetail.toPresentation() = CarDetailModel(
    accident = accident?.toPresentation(),
    accidentDescription = accidentDescription,
    accidentDisplay = accidentDisplay,
    undecidedAccidentDescription = undecidedAccidentDescription,
    accidentRepairs = accidentRepairs?.map { it.toPresentation() },
    advancedOptions = advancedOptions.map { it.toPresentation() }.toMutableList(),
    carDescription = carDescription,
    carNumber = carNumber,
    carhistorySummary = carhistorySummary?.toPresentation(),
    color = color,
    accidentComment = accidentComment,
    condition = condition?.toPresentation(),
    conditionDescription = conditionDescription,
    description = description,
    detailHashId = detailHashId,
    fuelDisplay = fuelDisplay,
    fullName = fullName,
    gradePartName = gradePartName,
    images = images.map { it.toPresentation() }.toMutableList(),
    initialRegistrationDateDisplay = initialRegistrationDateDisplay,
    inputName = inputName,
    isAdvancedOptions = isAdvancedOptions,
    location = location,
    locationSecondPart = locationSecondPart,
    mainImageUrl = mainImageUrl,
    mileage = mileage,
    modelPartName = modelPartName,
    optionDescription = optionDescription,
    payment = payment.toPresentation(),
    paymentDisplay = paymentDisplay,
    shortLocation = shortLocation,
    transmission = transmission.toPresentation(),
    transmissionDisplay = transmissionDisplay,
    year = year,
    isCategorizedAccidentEnabled = isCategorizedAccidentEnabled,
    isCarMetaAutoCompleted = isCarMetaAutoCompleted,
    inspectionRecord = inspectionRecord?.toPresentation(),
    interior = interior,
    tradeType = tradeType.toPresentation()
)
