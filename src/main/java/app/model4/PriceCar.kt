/*
 * Groups a car's auction results with its listing details under one hashId. Auction holds the bid
 * summary and list, and Detail holds the descriptive fields and optional history.
 */
package app.model4

import app.common.AccidentStatus

data class PriceCar(
    val auction: Auction,
    val detail: Detail,
    val hashId: String
) {
    data class Auction(
        val averageBidDiff: Int,
        val averageBidsPrice: Int,
        val bids: List<Bid>,
        val bidsCount: Int,
        val endedAtDisplay: String,
        val highestBid: Bid
    ) {
        /**
         * Inside Auction the name Bid resolves to this two-field type, not app.model4.Bid, so bids
         * and highestBid carry only a name and a price.
         */
        data class Bid(
            val anonymousFullName: String,
            val price: Int
        )
    }

    data class Detail(
        val accident: AccidentStatus?,
        val accidentDisplay: String,
        val carHistory: CarHistory?,
        val fuelDisplay: String,
        val gradePartName: String,
        val mainImageUrl: String,
        val mileage: Int,
        val modelPartName: String,
        val year: String
    ) {
        /**
         * Either line may be null, and Detail.carHistory itself may be absent.
         */
        data class CarHistory(
            val lossDisplay: String?,
            val recordDisplay: String?
        )
    }
}
