package app.entity

import app.model4.PriceFilterInfo
import app.model4.PriceFilterMileage
import app.model4.PriceFilterYear

/**
 * Null year or mileage lists stay null; otherwise each element goes through its own converter.
 */
fun PriceFilterInfo.toPriceFilterInfo() = PriceFilterInfoEntity(
    modelHashId = modelHashId,
    gradeHashId = gradeHashId,
    years = years?.map(PriceFilterYear::toEntity),
    mileageGroups = mileageGroups?.map(PriceFilterMileage::toState),
)
