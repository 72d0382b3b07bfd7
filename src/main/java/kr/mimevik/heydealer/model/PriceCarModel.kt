/*
 * Immutable snapshot of a priced car for the presentation side: auction results with their bids,
 * car details, and a hashId. Being data classes, the types get value equality and copy().
 */
package kr.mimevik.heydealer.model

import kr.mimevik.heydealer.enums.AccidentTypeModel

data class PriceCarModel(
    val auction: Auction,
    val detail: Detail,
    val hashId: String,
) {
    data class Auction(
        val averageBidDiff: Int,
        val averageBidsPrice: Int,
        val bids: List<Bid>,
        val bidsCount: Int,
        val endedAtDisplay: String,
        val highestBid: Bid,
    ) {
        data class Bid(
            val anonymousFullName: String,
            val price: Int,
        )
    }

    /**
     * Only accident, carHistory and the two history texts may be null; every other field must be
     * supplied.
     */
    data class Detail(
        val accident: AccidentTypeModel?,
        val accidentDisplay: String,
        val carHistory: CarHistory?,
        val fuelDisplay: String,
        val gradePartName: String,
        val mainImageUrl: String,
        val mileage: Int,
        val modelPartName: String,
        val year: String,
    ) {
        data class CarHistory(
            val lossDisplay: String?,
            val recordDisplay: String?,
        )
    }
}
