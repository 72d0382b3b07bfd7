package kr.mimevik.heydealer.model

import app.model4.CarSummary

fun CarSummary.toPresentation(): MyCarPriceModel =
    MyCarPriceModel(
        carNumber,
        ecoFuel,
        carInfoSections.mapIndexed { index, element -> element.toPresentation(index, null) }
    )
