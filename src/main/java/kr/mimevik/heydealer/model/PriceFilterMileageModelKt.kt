/*
 * Maps a domain mileage filter to its presentation model, converting the type and copying the
 * selected flag.
 */
@file:JvmName("PriceFilterMileageModelKt")

package kr.mimevik.heydealer.model

import app.model4.PriceFilterMileage
import kr.mimevik.heydealer.enums.toPresentation

fun PriceFilterMileage.toPresentation() = PriceFilterMileageModel(type.toPresentation(), isFiltered)
