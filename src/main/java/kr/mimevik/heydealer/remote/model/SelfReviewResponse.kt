/*
 * Mirrors a self-review JSON object as nested data classes that Gson fills by their SerializedName
 * keys, and converts it to the matching SelfReviewEntity tree. Each toData builds its own entity
 * and calls toData on its children, so converting the root walks review, car, then auction, detail
 * and trade, and within trade every inspection image and reduction. Nullable parts, the image URL,
 * review reply and reduction review, pass through as null.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.entity.SelfReviewEntity
import com.google.gson.annotations.SerializedName

data class SelfReviewResponse(
    @SerializedName("hash_id")
    val hashId: String,

    @SerializedName("car")
    val car: Car,

    @SerializedName("title")
    val title: String,

    @SerializedName("content")
    val content: String,

    @SerializedName("image_url")
    val imageUrl: String?,

    @SerializedName("created_at_display")
    val createdAtDisplay: String,

    @SerializedName("rating")
    val rating: Float,

    @SerializedName("review_reply")
    val reviewReply: ReviewReplyResponse?,
) : DataConvertible<SelfReviewEntity> {
    /**
     * Copies scalar fields as they are; the reply is converted only when present, so a review
     * without a reply yields an entity whose reviewReply is null.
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
        @SerializedName("auction")
        val auction: Auction,

        @SerializedName("detail")
        val detail: Detail,

        @SerializedName("hash_id")
        val hashId: String,

        @SerializedName("trade")
        val trade: Trade,
    ) : DataConvertible<SelfReviewEntity.Car> {
        // Rebuilds the car entity by converting auction, detail and trade in turn; hashId here is
        // the car's own key, separate from the review's hashId.
        override fun toData() = SelfReviewEntity.Car(
            auction = auction.toData(),
            detail = detail.toData(),
            hashId = hashId,
            trade = trade.toData(),
        )

        data class Auction(
            @SerializedName("average_bid_diff")
            val averageBidDiff: Int,

            @SerializedName("selected_bid")
            val selectedBid: SelectedBid,
        ) : DataConvertible<SelfReviewEntity.Car.Auction> {
            // averageBidDiff is copied as read, with no arithmetic against the selected bid's
            // price.
            override fun toData() = SelfReviewEntity.Car.Auction(
                averageBidDiff = averageBidDiff,
                selectedBid = selectedBid.toData(),
            )

            data class SelectedBid(
                @SerializedName("price")
                val price: Int,
            ) : DataConvertible<SelfReviewEntity.Car.Auction.SelectedBid> {
                override fun toData() = SelfReviewEntity.Car.Auction.SelectedBid(
                    price = price,
                )
            }
        }

        // year is kept as a String, exactly as the JSON gives it, so no numeric parsing happens
        // here.
        data class Detail(
            @SerializedName("main_image_url")
            val mainImageUrl: String,

            @SerializedName("model_part_name")
            val modelPartName: String,

            @SerializedName("year")
            val year: String,
        ) : DataConvertible<SelfReviewEntity.Car.Detail> {
            override fun toData() = SelfReviewEntity.Car.Detail(
                mainImageUrl = mainImageUrl,
                modelPartName = modelPartName,
                year = year,
            )
        }

        // The JSON key reductions_for_review fills the reductions property, so renaming the
        // property leaves the wire key unchanged.
        data class Trade(
            @SerializedName("inspection_images")
            val inspectionImages: List<InspectionImage>,

            @SerializedName("reductions_for_review")
            val reductions: List<ReductionResponse>,

            @SerializedName("traded_price")
            val tradedPrice: Int,

            @SerializedName("reduction_review")
            val reductionReview: ReductionReview?,

            @SerializedName("is_categorized_reduction_enabled")
            val isCategorizedReductionEnabled: Boolean,
        ) : DataConvertible<SelfReviewEntity.Car.Trade> {
            /**
             * Converts both lists element by element with map, keeping their order and size; an
             * empty list gives an empty list, and a missing reduction review stays null.
             */
            override fun toData() = SelfReviewEntity.Car.Trade(
                inspectionImages = inspectionImages.map { it.toData() },
                reductions = reductions.map { it.toData() },
                tradedPrice = tradedPrice,
                reductionReview = reductionReview?.toData(),
                isCategorizedReductionEnabled = isCategorizedReductionEnabled,
            )

            data class InspectionImage(
                @SerializedName("url")
                val url: String,
            ) : DataConvertible<SelfReviewEntity.Car.Trade.InspectionImage> {
                override fun toData() = SelfReviewEntity.Car.Trade.InspectionImage(
                    url = url,
                )
            }

            data class ReductionReview(
                @SerializedName("status")
                val status: ReductionReviewStatusResponse,

                @SerializedName("status_display")
                val statusDisplay: String,
            ) : DataConvertible<SelfReviewEntity.Car.Trade.ReductionReview> {
                /**
                 * status is converted through its own toData while the display text beside it is
                 * copied unchanged.
                 */
                override fun toData() = SelfReviewEntity.Car.Trade.ReductionReview(
                    status = status.toData(),
                    statusDisplay = statusDisplay,
                )
            }
        }
    }
}
