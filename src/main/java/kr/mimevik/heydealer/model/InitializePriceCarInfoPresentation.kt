/*
 * Maps InitializePriceCarInfo domain data into InitializePriceCarInfoModel. Popular and recent
 * lists share one SearchInfo mapper, and element order is kept.
 */
@file:JvmName("InitializePriceCarInfoModelKt")

package kr.mimevik.heydealer.model

import app.model4.InitializePriceCarInfo

fun InitializePriceCarInfo.SearchInfo.toPresentation(): InitializePriceCarInfoModel.SearchInfo {
    return InitializePriceCarInfoModel.SearchInfo(
        hashId,
        name,
    )
}

/**
 * Lists map one to one, so an empty list stays empty.
 */
fun InitializePriceCarInfo.toPresentation(): InitializePriceCarInfoModel {
    return InitializePriceCarInfoModel(
        carsCount,
        popularCars.map(InitializePriceCarInfo.SearchInfo::toPresentation),
        recentCars.map(InitializePriceCarInfo.SearchInfo::toPresentation),
    )
}
