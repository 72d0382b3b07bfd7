package app.entity

import app.model3.toGrade
import app.model4.PriceFilterMileage

/**
 * Only type goes through toGrade; isFiltered is passed through unchanged.
 */
fun PriceFilterMileage.toState() =
    PriceFilterMileageEntity(type.toGrade(), isFiltered)
