/*
 * Converts a car detail entity into the local model. Plain fields are copied, and each nested
 * object, list element and enum goes to a toLocal overload. The overload is chosen by receiver
 * type from this package or from the imported enum and model packages.
 */
package kr.mimevik.heydealer.local.model

import app.entity.CarDetailEntity
import kr.mimevik.heydealer.local.enums.toLocal
import kr.mimevik.library.local.enums.toLocal
import kr.mimevik.library.local.model.toLocal

/**
 * Nullable values use safe calls, so a null accident, accidentRepairs list, carhistorySummary,
 * condition or inspectionRecord stays null rather than becoming an empty value. advancedOptions
 * and images are mapped element by element in their original order. payment, transmission and
 * tradeType are converted without a null check.
 */
fun CarDetailEntity.toLocal(): CarDetailLocal = CarDetailLocal(
    accident = accident?.toLocal(),
    accidentDescription = accidentDescription,
    undecidedAccidentDescription = undecidedAccidentDescription,
    accidentDisplay = accidentDisplay,
    accidentRepairs = accidentRepairs?.map { it.toLocal() },
    advancedOptions = advancedOptions.map { it.toLocal() },
    carDescription = carDescription,
    carNumber = carNumber,
    carhistorySummary = carhistorySummary?.toLocal(),
    color = color,
    accidentComment = accidentComment,
    condition = condition?.toLocal(),
    conditionDescription = conditionDescription,
    description = description,
    detailHashId = detailHashId,
    fuelDisplay = fuelDisplay,
    fullName = fullName,
    gradePartName = gradePartName,
    images = images.map { it.toLocal() },
    initialRegistrationDateDisplay = initialRegistrationDateDisplay,
    inputName = inputName,
    isAdvancedOptions = isAdvancedOptions,
    location = location,
    locationSecondPart = locationSecondPart,
    mainImageUrl = mainImageUrl,
    mileage = mileage,
    modelPartName = modelPartName,
    optionDescription = optionDescription,
    payment = payment.toLocal(),
    paymentDisplay = paymentDisplay,
    shortLocation = shortLocation,
    transmission = transmission.toLocal(),
    transmissionDisplay = transmissionDisplay,
    year = year,
    isCategorizedAccidentEnabled = isCategorizedAccidentEnabled,
    isCarMetaAutoCompleted = isCarMetaAutoCompleted,
    inspectionRecord = inspectionRecord?.toLocal(),
    interior = interior,
    tradeType = tradeType.toLocal()
)
