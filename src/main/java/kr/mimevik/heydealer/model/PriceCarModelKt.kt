/*
 * Converts an app.model4.PriceCar into PriceCarModel field by field. Only the top-level
 * toPresentation is public; it calls private mappers for auction and detail, which also map each
 * bid, highestBid and carHistory, so both trees nest the same way. JvmName fixes the Java class
 * name.
 */
@file:JvmName("PriceCarModelKt")

package kr.mimevik.heydealer.model

import app.model4.PriceCar
import kr.mimevik.heydealer.enums.toPresentation

private fun PriceCar.Detail.CarHistory.toPresentation() = PriceCarModel.Detail.CarHistory(
    lossDisplay = lossDisplay,
    recordDisplay = recordDisplay,
)

private fun PriceCar.Detail.toPresentation() = PriceCarModel.Detail(
    accident = accident?.toPresentation(),
    accidentDisplay = accidentDisplay,
    carHistory = carHistory?.toPresentation(),
    fuelDisplay = fuelDisplay,
    gradePartName = gradePartName,
    mainImageUrl = mainImageUrl,
    mileage = mileage,
    modelPartName = modelPartName,
    year = year,
)

private fun PriceCar.Auction.Bid.toPresentation() = PriceCarModel.Auction.Bid(
    anonymousFullName = anonymousFullName,
    price = price,
)

private fun PriceCar.Auction.toPresentation() = PriceCarModel.Auction(
    averageBidDiff = averageBidDiff,
    averageBidsPrice = averageBidsPrice,
    bids = bids.map { bid -> bid.toPresentation() },
    bidsCount = bidsCount,
    endedAtDisplay = endedAtDisplay,
    highestBid = highestBid.toPresentation(),
)

fun PriceCar.toPresentation() = PriceCarModel(
    auction = auction.toPresentation(),
    detail = detail.toPresentation(),
    hashId = hashId,
)
