/*
 * Pairs a Grade with a flag recording whether it is filtered.
 */
package app.model4

import app.common.Grade

data class PriceFilterMileage(
    val type: Grade,
    val isFiltered: Boolean
)
