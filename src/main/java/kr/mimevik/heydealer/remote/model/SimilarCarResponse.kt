/*
 * Holds the JSON body of a similar-cars lookup as Gson reads it through the @SerializedName keys,
 * and turns each car into a SimilarCarEntity. Car.toData builds the entity by calling toData on
 * its nested Auction and Detail, which copy their fields one to one, and passes hashId across
 * unchanged. No state is shared, and each conversion can be called any number of times.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.entity.SimilarCarEntity
import java.util.Date
import com.google.gson.annotations.SerializedName

/**
 * This is the top-level wrapper; the list itself is not converted here, so callers map each Car
 * through toData.
 */
data class SimilarCarResponse(
    @SerializedName("cars")
    val cars: List<Car>
) {

    data class Car(
        @SerializedName("auction")
        val auction: Auction,
        @SerializedName("detail")
        val detail: Detail,
        @SerializedName("hash_id")
        val hashId: String
    ) : DataConvertible<SimilarCarEntity> {

        /**
         * Holds the auction results shown for the car: its end time, the end time's display text,
         * the bid count and the highest bid.
         */
        data class Auction(
            @SerializedName("ended_at")
            val endedAt: Date,
            @SerializedName("ended_at_display")
            val endedAtDisplay: String,
            @SerializedName("bids_count")
            val bidsCount: Int,
            @SerializedName("highest_bid_price")
            val highestBidPrice: Int
        ) : DataConvertible<SimilarCarEntity.Auction> {

            override fun toData(): SimilarCarEntity.Auction {
                return SimilarCarEntity.Auction(
                    endedAt = endedAt,
                    endedAtDisplay = endedAtDisplay,
                    bidsCount = bidsCount,
                    highestBidPrice = highestBidPrice
                )
            }
        }

        data class Detail(
            @SerializedName("accident_summary_display")
            val accidentSummaryDisplay: String,
            @SerializedName("condition_display")
            val conditionDisplay: String?,
            @SerializedName("grade_part_name")
            val gradePartName: String,
            @SerializedName("main_image_url")
            val mainImageUrl: String,
            @SerializedName("mileage_display")
            val mileageDisplay: String,
            @SerializedName("option_display")
            val optionDisplay: String,
            @SerializedName("year")
            val year: Int
        ) : DataConvertible<SimilarCarEntity.Detail> {

            /**
             * conditionDisplay is the only nullable field of the response, and it is handed on as
             * is, null included.
             */
            override fun toData(): SimilarCarEntity.Detail {
                return SimilarCarEntity.Detail(
                    accidentSummaryDisplay = accidentSummaryDisplay,
                    conditionDisplay = conditionDisplay,
                    gradePartName = gradePartName,
                    mainImageUrl = mainImageUrl,
                    mileageDisplay = mileageDisplay,
                    optionDisplay = optionDisplay,
                    year = year
                )
            }
        }

        /**
         * The nested parts are converted first, so the entity only ever holds entity-layer Auction
         * and Detail types.
         */
        override fun toData(): SimilarCarEntity {
            return SimilarCarEntity(
                auction = auction.toData(),
                detail = detail.toData(),
                hashId = hashId
            )
        }
    }
}
