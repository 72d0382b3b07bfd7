/*
 * Converts a CarSummary, passing false to the first info section's toPresentation and true to each
 * later section.
 */
package kr.mimevik.heydealer.model

import app.model4.CarSummary

fun CarSummary.toPresentation(): MyCarPriceModel =
    MyCarPriceModel(
        carNumber,
        isEcoFuel,
        carInfoSections.mapIndexed { index, element -> element.toPresentation(index > 0, null) }
    )
