package kr.mimevik.heydealer.remote.model

import app.entity.SimilarCarEntity
import io.DataConvertible
import java.util.Date
import serialization.ApiValue

/**
 * Wraps the list under the "cars" key. Each element is converted separately by Car.toData.
 */
data class SimilarCarResponse(
    @ApiValue("cars")
    val cars: List<Car>
) {

    data class Car(
        @ApiValue("auction")
        val auction: Auction,
        @ApiValue("detail")
        val detail: Detail,
        @ApiValue("hash_id")
        val hashId: String
    ) : DataConvertible<SimilarCarEntity> {

        /**
         * endedAt and endedAtDisplay are both carried over unchanged. Nothing here derives one
         * from the other.
         */
        data class Auction(
            @ApiValue("ended_at")
            val endedAt: Date,
            @ApiValue("ended_at_display")
            val endedAtDisplay: String,
            @ApiValue("bids_count")
            val bidsCount: Int,
            @ApiValue("highest_bid_price")
            val highestBidPrice: Int
        ) : DataConvertible<SimilarCarEntity.AuctionEntity> {

            override fun toData(): SimilarCarEntity.AuctionEntity {
                return SimilarCarEntity.AuctionEntity(
                    endedAt = endedAt,
                    endedAtDisplay = endedAtDisplay,
                    bidsCount = bidsCount,
                    highestBidPrice = highestBidPrice
                )
            }
        }

        /**
         * Only conditionDisplay is nullable here. toData passes it through as null rather than
         * defaulting it, so the entity must accept a missing condition.
         */
        data class Detail(
            @ApiValue("accident_summary_display")
            val accidentSummaryDisplay: String,
            @ApiValue("condition_display")
            val conditionDisplay: String?,
            @ApiValue("grade_part_name")
            val gradePartName: String,
            @ApiValue("main_image_url")
            val mainImageUrl: String,
            @ApiValue("mileage_display")
            val mileageDisplay: String,
            @ApiValue("option_display")
            val optionDisplay: String,
            @ApiValue("year")
            val year: Int
        ) : DataConvertible<SimilarCarEntity.DetailEntity> {

            override fun toData(): SimilarCarEntity.DetailEntity {
                return SimilarCarEntity.DetailEntity(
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
         * Each nested part converts itself through its own toData, and hashId is copied unchanged.
         * A field added to Auction or Detail must also be mapped in that class's toData.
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
