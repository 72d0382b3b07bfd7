/*
 * Maps a domain year filter to its presentation model, copying the year and flag.
 */
@file:JvmName("PriceFilterYearModelKt")

package kr.mimevik.heydealer.model

import app.model4.PriceFilterYear

fun PriceFilterYear.toPresentation() = PriceFilterYearModel(value, isFiltered)
