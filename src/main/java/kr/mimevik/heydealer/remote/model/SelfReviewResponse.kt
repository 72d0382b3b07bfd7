package kr.mimevik.heydealer.remote.model

import app.entity.SelfReviewEntity
import io.DataConvertible
import ya.c_2

/**
 * Each nested type converts itself through toData, so one call here maps the whole car, auction
 * and trade tree into SelfReviewEntity.
 */
data class SelfReviewResponse(
    @c_2("hash_id")
    val hashId: String,

    @c_2("car")
    val car: Car,

    @c_2("title")
    val title: String,

    @c_2("content")
    val content: String,

    @c_2("image_url")
    val imageUrl: String?,

    @c_2("created_at_display")
    val createdAtDisplay: String,

    @c_2("rating")
    val rating: Float,

    @c_2("review_reply")
    val reviewReply: ReviewReplyResponse?,
) : DataConvertible<SelfReviewEntity> {
    /**
     * Only imageUrl and reviewReply may be null; reviewReply is converted only when present and
     * otherwise stays null.
     */
    override fun toData() = SelfReviewEntity(
        hashId = hashId,
        car = car.toData(),
        title = title,
        content = content,
        imageUrl = imageUrl,
        createdAtDisplay = createdAtDisplay,
        rating = rating,
        reviewReply = reviewReply?.toData(),
    )

    data class Car(
        @c_2("auction")
        val auction: Auction,

        @c_2("detail")
        val detail: Detail,

        @c_2("hash_id")
        val hashId: String,

        @c_2("trade")
        val trade: Trade,
    ) : DataConvertible<SelfReviewEntity.Car> {
        override fun toData() = SelfReviewEntity.Car(
            auction = auction.toData(),
            detail = detail.toData(),
            hashId = hashId,
            trade = trade.toData(),
        )

        // averageBidDiff and the selected bid price are copied as Int values with no unit change.
        data class Auction(
            @c_2("average_bid_diff")
            val averageBidDiff: Int,

            @c_2("selected_bid")
            val selectedBid: SelectedBid,
        ) : DataConvertible<SelfReviewEntity.Car.Auction> {
            override fun toData() = SelfReviewEntity.Car.Auction(
                averageBidDiff = averageBidDiff,
                selectedBid = selectedBid.toData(),
            )

            data class SelectedBid(
                @c_2("price")
                val price: Int,
            ) : DataConvertible<SelfReviewEntity.Car.Auction.SelectedBid> {
                override fun toData() = SelfReviewEntity.Car.Auction.SelectedBid(
                    price = price,
                )
            }
        }

        // The year stays a String and is passed on unparsed.
        data class Detail(
            @c_2("main_image_url")
            val mainImageUrl: String,

            @c_2("model_part_name")
            val modelPartName: String,

            @c_2("year")
            val year: String,
        ) : DataConvertible<SelfReviewEntity.Car.Detail> {
            override fun toData() = SelfReviewEntity.Car.Detail(
                mainImageUrl = mainImageUrl,
                modelPartName = modelPartName,
                year = year,
            )
        }

        // The reductions property reads the reductions_for_review key, not one named reductions.
        data class Trade(
            @c_2("inspection_images")
            val inspectionImages: List<InspectionImage>,

            @c_2("reductions_for_review")
            val reductions: List<ReductionResponse>,

            @c_2("traded_price")
            val tradedPrice: Int,

            @c_2("reduction_review")
            val reductionReview: ReductionReview?,

            @c_2("is_categorized_reduction_enabled")
            val isCategorizedReductionEnabled: Boolean,
        ) : DataConvertible<SelfReviewEntity.Car.Trade> {
            /**
             * map keeps response order for inspection images and reductions, and empty lists stay
             * empty; a missing reductionReview stays null.
             */
            override fun toData() = SelfReviewEntity.Car.Trade(
                inspectionImages = inspectionImages.map { it.toData() },
                reductions = reductions.map { it.toData() },
                tradedPrice = tradedPrice,
                reductionReview = reductionReview?.toData(),
                isCategorizedReductionEnabled = isCategorizedReductionEnabled,
            )

            data class InspectionImage(
                @c_2("url")
                val url: String,
            ) : DataConvertible<SelfReviewEntity.Car.Trade.InspectionImage> {
                override fun toData() = SelfReviewEntity.Car.Trade.InspectionImage(
                    url = url,
                )
            }

            /**
             * Both the status and its display text are kept; only status goes through its own
             * conversion.
             */
            data class ReductionReview(
                @c_2("status")
                val status: ReductionReviewStatusResponse,

                @c_2("status_display")
                val statusDisplay: String,
            ) : DataConvertible<SelfReviewEntity.Car.Trade.ReductionReview> {
                override fun toData() = SelfReviewEntity.Car.Trade.ReductionReview(
                    status = status.toData(),
                    statusDisplay = statusDisplay,
                )
            }
        }
    }
}
