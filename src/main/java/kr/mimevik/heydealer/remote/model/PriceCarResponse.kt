/*
 * Holds a priced-car response read from JSON by Gson and turns it into a PriceCarEntity through
 * toData. Each nested class (Auction, Bid, Detail, CarHistory) builds its own entity counterpart,
 * and the outer toData calls into them. As a result, the entity tree has the same shape as the
 * JSON tree. Fields are copied unchanged, except the nested objects and the nullable ones.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.model.toDataList
import app.entity.PriceCarEntity
import kr.mimevik.heydealer.remote.enums.AccidentTypeResponse
import com.google.gson.annotations.SerializedName

data class PriceCarResponse(
    @SerializedName("auction") val auction: Auction,
    @SerializedName("detail") val detail: Detail,
    @SerializedName("hash_id") val hashId: String
) : DataConvertible<PriceCarEntity> {

    /**
     * Builds the entity from the auction and detail conversions; hashId is copied as is.
     */
    override fun toData(): PriceCarEntity {
        return PriceCarEntity(
            auction = auction.toData(),
            detail = detail.toData(),
            hashId = hashId
        )
    }

    data class Auction(
        @SerializedName("average_bid_diff") val averageBidDiff: Int,
        @SerializedName("average_bids_price") val averageBidsPrice: Int,
        @SerializedName("bids") val bids: List<Bid>,
        @SerializedName("bids_count") val bidsCount: Int,
        @SerializedName("ended_at_display") val endedAtDisplay: String,
        @SerializedName("highest_bid") val highestBid: Bid
    ) : DataConvertible<PriceCarEntity.Auction> {

        /**
         * The bids list goes through toDataList, but highestBid is converted on its own, so
         * nothing here checks that it is one of the bids.
         */
        override fun toData(): PriceCarEntity.Auction {
            return PriceCarEntity.Auction(
                averageBidDiff = averageBidDiff,
                averageBidsPrice = averageBidsPrice,
                bids = bids.toDataList(),
                bidsCount = bidsCount,
                endedAtDisplay = endedAtDisplay,
                highestBid = highestBid.toData()
            )
        }

        /**
         * A single bid, used both in the bids list and as the highest bid.
         */
        data class Bid(
            @SerializedName("anonymous_full_name") val anonymousFullName: String,
            @SerializedName("price") val price: Int
        ) : DataConvertible<PriceCarEntity.Auction.Bid> {

            override fun toData(): PriceCarEntity.Auction.Bid {
                return PriceCarEntity.Auction.Bid(
                    anonymousFullName = anonymousFullName,
                    price = price
                )
            }
        }
    }

    /**
     * Only accident and carHistory may be missing in the JSON; every other field is declared
     * non-null.
     */
    data class Detail(
        @SerializedName("accident") val accident: AccidentTypeResponse?,
        @SerializedName("accident_display") val accidentDisplay: String,
        @SerializedName("carhistory") val carHistory: CarHistory?,
        @SerializedName("fuel_display") val fuelDisplay: String,
        @SerializedName("grade_part_name") val gradePartName: String,
        @SerializedName("main_image_url") val mainImageUrl: String,
        @SerializedName("mileage") val mileage: Int,
        @SerializedName("model_part_name") val modelPartName: String,
        @SerializedName("year") val year: String
    ) : DataConvertible<PriceCarEntity.Detail> {

        /**
         * Safe calls keep a missing accident or carHistory as null in the entity and convert them
         * only when present; the other fields are copied unchanged.
         */
        override fun toData(): PriceCarEntity.Detail {
            return PriceCarEntity.Detail(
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
         * Both display texts are nullable and are passed through without defaults, so the entity
         * may receive null for either one.
         */
        data class CarHistory(
            @SerializedName("loss_display") val lossDisplay: String?,
            @SerializedName("record_display") val recordDisplay: String?
        ) : DataConvertible<PriceCarEntity.Detail.CarHistory> {

            override fun toData(): PriceCarEntity.Detail.CarHistory {
                return PriceCarEntity.Detail.CarHistory(
                    lossDisplay = lossDisplay,
                    recordDisplay = recordDisplay
                )
            }
        }
    }
}
