/*
 * Copies a year filter entry, the year value and its isFiltered flag, unchanged into the
 * PriceFilterYear domain model.
 */
package app.entity

import app.entity2.ToDomainMapper
import app.model4.PriceFilterYear

data class PriceFilterYearEntity(
        val value: Int,
        val isFiltered: Boolean
) : ToDomainMapper<PriceFilterYear> {

        override fun toDomainModel(): PriceFilterYear {
                return PriceFilterYear(value, isFiltered)
        }
}
