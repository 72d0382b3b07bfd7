/*
 * Holds the JSON body of one car review and turns it into the domain ReviewData tree. Each nested
 * class mirrors one JSON object through its @SerializedName keys and implements DataConvertible,
 * so its toData builds the matching nested ReviewData type. Conversion runs top-down: each
 * parent's toData calls toData on its children and copies plain fields unchanged. Nullable parts
 * stay null through safe calls, and lists are converted element by element. The classes share no
 * state, and toData needs no call order.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import com.google.gson.annotations.SerializedName
import kr.mimevik.heydealer.domain.model.ReviewData

data class ReviewResponse(
    @SerializedName("car")
    val car: Car,
    @SerializedName("content")
    val content: String,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("inputted_at_display")
    val inputtedAtDisplay: String,
    @SerializedName("rating")
    val rating: Float,
    @SerializedName("review_reply")
    val reviewReply: ReviewReplyResponse?
) : DataConvertible<ReviewData> {
    /**
     * The reply goes through a safe call, so a null "review_reply" gives a null reviewReply in
     * ReviewData. The car is always converted, because it is declared non-null.
     */
    override fun toData() = ReviewData(
        car = car.toData(),
        content = content,
        imageUrl = imageUrl,
        inputtedAtDisplay = inputtedAtDisplay,
        rating = rating,
        reviewReply = reviewReply?.toData()
    )

    data class Car(
        @SerializedName("auction")
        val auction: Auction,
        @SerializedName("detail")
        val detail: Detail,
        @SerializedName("hash_id")
        val hashId: String,
        @SerializedName("user")
        val user: User,
        @SerializedName("etc")
        val etc: Etc,
        @SerializedName("trade")
        val trade: Trade
    ) : DataConvertible<ReviewData.CarData> {
        // Builds CarData by converting each of its five child objects. The hashId string is copied
        // as it stands.
        override fun toData() = ReviewData.CarData(
            auction = auction.toData(),
            detail = detail.toData(),
            hashId = hashId,
            user = user.toData(),
            etc = etc.toData(),
            trade = trade.toData()
        )

        // Carries the auction figures for the reviewed car. The selected bid is a nested object in
        // the JSON, so it is converted through SelectedBid rather than read as a plain number.
        data class Auction(
            @SerializedName("average_bid_diff")
            val averageBidDiff: Int,
            @SerializedName("selected_bid")
            val selectedBid: SelectedBid
        ) : DataConvertible<ReviewData.CarData.AuctionData> {
            override fun toData() =
                ReviewData.CarData.AuctionData(
                    averageBidDiff = averageBidDiff,
                    selectedBid = selectedBid.toData()
                )

            data class SelectedBid(
                @SerializedName("price")
                val price: Int
            ) : DataConvertible<ReviewData.CarData.AuctionData.SelectedBidData> {
                override fun toData() =
                    ReviewData.CarData.AuctionData.SelectedBidData(
                        price = price
                    )
            }
        }

        // The year is kept as a String and passed through unchanged, so the domain layer gets
        // whatever text the server sent.
        data class Detail(
            @SerializedName("main_image_url")
            val mainImageUrl: String,
            @SerializedName("model_part_name")
            val modelPartName: String,
            @SerializedName("year")
            val year: String
        ) : DataConvertible<ReviewData.CarData.DetailData> {
            override fun toData() =
                ReviewData.CarData.DetailData(
                    mainImageUrl = mainImageUrl,
                    modelPartName = modelPartName,
                    year = year
                )
        }

        data class User(
            @SerializedName("user_name")
            val userName: String
        ) : DataConvertible<ReviewData.CarData.UserData> {
            override fun toData() =
                ReviewData.CarData.UserData(
                    userName = userName
                )
        }

        // Passes the "ab_test" map of string keys to string values straight to EtcData, with no
        // filtering or conversion of entries.
        data class Etc(
            @SerializedName("ab_test")
            val abTest: Map<String, String>
        ) : DataConvertible<ReviewData.CarData.EtcData> {
            override fun toData() =
                ReviewData.CarData.EtcData(
                    abTest = abTest
                )
        }

        // The property named reductions is read from the JSON key "reductions_for_review", not
        // "reductions".
        data class Trade(
            @SerializedName("inspection_images")
            val inspectionImages: List<InspectionImage>,
            @SerializedName("reductions_for_review")
            val reductions: List<ReductionResponse>,
            @SerializedName("traded_price")
            val tradedPrice: Int,
            @SerializedName("reduction_review")
            val reductionReview: ReductionReview?
        ) : DataConvertible<ReviewData.CarData.TradeData> {
            /**
             * Both lists are mapped one element at a time, so an empty JSON array gives an empty
             * list. For example, two inspection images give two InspectionImageData entries in the
             * same order. A null reductionReview stays null.
             */
            override fun toData() =
                ReviewData.CarData.TradeData(
                    inspectionImages = inspectionImages.map { it.toData() },
                    reductions = reductions.map { it.toData() },
                    tradedPrice = tradedPrice,
                    reductionReview = reductionReview?.toData()
                )

            data class InspectionImage(
                @SerializedName("url")
                val url: String
            ) : DataConvertible<ReviewData.CarData.TradeData.InspectionImageData> {
                override fun toData() =
                    ReviewData.CarData.TradeData.InspectionImageData(
                        url = url
                    )
            }

            /**
             * The status is converted by its own toData, while statusDisplay is copied as text.
             */
            data class ReductionReview(
                @SerializedName("status")
                val status: ReductionReviewStatusResponse,
                @SerializedName("status_display")
                val statusDisplay: String
            ) : DataConvertible<ReviewData.CarData.TradeData.ReductionReviewData> {
                override fun toData() =
                    ReviewData.CarData.TradeData.ReductionReviewData(
                        status = status.toData(),
                        statusDisplay = statusDisplay
                    )
            }
        }
    }
}
