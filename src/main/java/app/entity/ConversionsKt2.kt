/*
 * Copies a domain price filter year's value and filter flag into a PriceFilterYearEntity.
 */
@file:JvmName(name = "PriceFilterYearKt")

package app.entity

import app.model4.PriceFilterYear

fun PriceFilterYear.toEntity(): PriceFilterYearEntity =
    PriceFilterYearEntity(
        value = value,
        isFiltered = isFiltered
    )
