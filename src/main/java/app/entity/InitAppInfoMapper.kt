package app.entity

import app.model3.GradeMapper
import app.model4.PriceFilterMileage

/**
 * Only type goes through GradeMapper; filtered is passed through unchanged.
 */
fun PriceFilterMileage.toState() =
    PriceFilterMileageEntity(GradeMapper.toGrade(type), filtered)
