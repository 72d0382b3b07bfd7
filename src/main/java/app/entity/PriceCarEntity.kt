package app.entity

import app.entity2.toDomainList
import app.model3.AccidentStatusView
import app.entity2.ToDomainMapper
import app.model4.PriceCar

data class PriceCarEntity(
    val auction: Auction,
    val detail: Detail,
    val hashId: String,
) : ToDomainMapper<PriceCar> {
    override fun toDomainModel() = PriceCar(
        auction = auction.toDomainModel(),
        detail = detail.toDomainModel(),
        hashId = hashId,
    )

    data class Auction(
        val averageBidDiff: Int,
        val averageBidsPrice: Int,
        val bids: List<Bid>,
        val bidsCount: Int,
        val endedAtDisplay: String,
        val highestBid: Bid,
    ) : ToDomainMapper<PriceCar.Auction> {
        override fun toDomainModel() = PriceCar.Auction(
            averageBidDiff = averageBidDiff,
            averageBidsPrice = averageBidsPrice,
            bids = bids.toDomainList(),
            bidsCount = bidsCount,
            endedAtDisplay = endedAtDisplay,
            highestBid = highestBid.toDomainModel(),
        )

        data class Bid(
            val anonymousFullName: String,
            val price: Int,
        ) : ToDomainMapper<PriceCar.Auction.Bid> {
            override fun toDomainModel() = PriceCar.Auction.Bid(
                anonymousFullName = anonymousFullName,
                price = price,
            )
        }
    }

    data class Detail(
        val accident: AccidentStatusView?,
        val accidentDisplay: String,
        val carHistory: CarHistory?,
        val fuelDisplay: String,
        val gradePartName: String,
        val mainImageUrl: String,
        val mileage: Int,
        val modelPartName: String,
        val year: String,
    ) : ToDomainMapper<PriceCar.Detail> {
        override fun toDomainModel() = PriceCar.Detail(
            accident = accident?.toDomainModel(),
            accidentDisplay = accidentDisplay,
            carHistory = carHistory?.toDomainModel(),
            fuelDisplay = fuelDisplay,
            gradePartName = gradePartName,
            mainImageUrl = mainImageUrl,
            mileage = mileage,
            modelPartName = modelPartName,
            year = year,
        )

        /**
         * Both display strings may be null and are passed through as they are.
         */
        data class CarHistory(
            val lossDisplay: String?,
            val recordDisplay: String?,
        ) : ToDomainMapper<PriceCar.Detail.CarHistory> {
            override fun toDomainModel() = PriceCar.Detail.CarHistory(
                lossDisplay = lossDisplay,
                recordDisplay = recordDisplay,
            )
        }
    }
}
