package app.entity

import app.entity2.ToDomainMapper
import app.model3.Grade
import app.model4.PriceFilterMileage

data class PriceFilterMileageEntity(
    val type: Grade,
    val isFiltered: Boolean):ToDomainMapper<PriceFilterMileage>{
    /**
     * The grade uses its own domain mapper, and the flag is copied as is.
     */
    override fun toDomainModel(): PriceFilterMileage=PriceFilterMileage(
        type=type.toDomainModel(), isFiltered = isFiltered)
}
