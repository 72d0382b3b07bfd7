package kr.mimevik.heydealer.remote.model

import app.entity.PriceCarEntity
import io.DataConvertible
import io.toDataList
import kr.mimevik.heydealer.remote.enums.AccidentTypeResponse
import serialization.ApiValue

/**
 * Wire model for a priced car. Each JSON key comes from its ApiValue name, and toData copies every
 * field one-to-one onto PriceCarEntity.
 */
data class PriceCarResponse(
    @ApiValue("auction") val auction: Auction,
    @ApiValue("detail") val detail: Detail,
    @ApiValue("hash_id") val hashId: String
) : DataConvertible<PriceCarEntity> {

    override fun toData(): PriceCarEntity {
        return PriceCarEntity(
            auction = auction.toData(),
            detail = detail.toData(),
            hashId = hashId
        )
    }

    /**
     * highestBid is sent as its own object, so it is converted separately rather than picked out
     * of bids.
     */
    data class Auction(
        @ApiValue("average_bid_diff") val averageBidDiff: Int,
        @ApiValue("average_bids_price") val averageBidsPrice: Int,
        @ApiValue("bids") val bids: List<Bid>,
        @ApiValue("bids_count") val bidsCount: Int,
        @ApiValue("ended_at_display") val endedAtDisplay: String,
        @ApiValue("highest_bid") val highestBid: Bid
    ) : DataConvertible<PriceCarEntity.AuctionEntity> {

        /**
         * The counts and averages are copied as sent, so bidsCount is not recomputed from
         * bids.size.
         */
        override fun toData(): PriceCarEntity.AuctionEntity {
            return PriceCarEntity.AuctionEntity(
                averageBidDiff = averageBidDiff,
                averageBidsPrice = averageBidsPrice,
                bids = bids.toDataList(),
                bidsCount = bidsCount,
                endedAtDisplay = endedAtDisplay,
                highestBid = highestBid.toData()
            )
        }

        /**
         * One bid keeps only the anonymised name and price, both copied unchanged.
         */
        data class Bid(
            @ApiValue("anonymous_full_name") val anonymousFullName: String,
            @ApiValue("price") val price: Int
        ) : DataConvertible<PriceCarEntity.AuctionEntity.BidEntity> {

            override fun toData(): PriceCarEntity.AuctionEntity.BidEntity {
                return PriceCarEntity.AuctionEntity.BidEntity(
                    anonymousFullName = anonymousFullName,
                    price = price
                )
            }
        }
    }

    /**
     * accident and carHistory may be missing from the response, and the entity then keeps them
     * null.
     */
    data class Detail(
        @ApiValue("accident") val accident: AccidentTypeResponse?,
        @ApiValue("accident_display") val accidentDisplay: String,
        @ApiValue("carhistory") val carHistory: CarHistory?,
        @ApiValue("fuel_display") val fuelDisplay: String,
        @ApiValue("grade_part_name") val gradePartName: String,
        @ApiValue("main_image_url") val mainImageUrl: String,
        @ApiValue("mileage") val mileage: Int,
        @ApiValue("model_part_name") val modelPartName: String,
        @ApiValue("year") val year: String
    ) : DataConvertible<PriceCarEntity.CarDetailEntity> {

        override fun toData(): PriceCarEntity.CarDetailEntity {
            // Safe calls turn a missing accident or car history into null instead of failing the
            // whole conversion.
            return PriceCarEntity.CarDetailEntity(
                accident = accident?.toData(),
                accidentDisplay = accidentDisplay,
                carHistory = carHistory?.toData(),
                fuelDisplay = fuelDisplay,
                gradePartName = gradePartName,
                mainImageUrl = mainImageUrl,
                mileage = mileage,
                modelPartName = modelPartName,
                year = year
            )
        }

        /**
         * Either display string may be null, and both pass through unchanged.
         */
        data class CarHistory(
            @ApiValue("loss_display") val lossDisplay: String?,
            @ApiValue("record_display") val recordDisplay: String?
        ) : DataConvertible<PriceCarEntity.CarDetailEntity.CarHistoryEntity> {

            override fun toData(): PriceCarEntity.CarDetailEntity.CarHistoryEntity {
                return PriceCarEntity.CarDetailEntity.CarHistoryEntity(
                    lossDisplay = lossDisplay,
                    recordDisplay = recordDisplay
                )
            }
        }
    }
}
