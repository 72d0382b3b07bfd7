package app.entity

import com.google.gson.annotations.SerializedName
import app.entity2.ToDomainMapper
import app.model4.ReviewStatus
import app.model4.SelfReview

data class SelfReviewEntity(
        val hashId: String,
        val car: Car,

        val title: String,
        val content: String,
        val imageUrl: String?,
        val createdAtDisplay: String,
        val rating: Float,

        val reviewReply: ReviewReplyEntity?
) : ToDomainMapper<SelfReview> {

        data class Car(
                val auction: Auction,
                val detail: Detail,
                val hashId: String,
                val trade: Trade
        ) {

                data class Auction(
                        val averageBidDiff: Int,
                        val selectedBid: SelectedBid
                ) {

                        data class SelectedBid(
                                val price: Int
                        )
                }

                data class Detail(
                        val mainImageUrl: String,
                        val modelPartName: String,
                        val year: String
                )

                data class Trade(
                        val inspectionImages: List<InspectionImage>,
                        val reductions: List<ReductionEntity>,
                        val tradedPrice: Int,
                        val reductionReview: ReductionReview?,
                        val isCategorizedReductionEnabled: Boolean
                ) {

                        /**
                         * Gson reads this field from the JSON key url.
                         */
                        data class InspectionImage(
                                @SerializedName("url") val url: String
                        )

                        data class ReductionReview(
                                val status: ReviewStatusEntity,
                                val statusDisplay: String
                        ) : ToDomainMapper<ReviewStatus> {

                                /**
                                 * The when is exhaustive over the enum, so adding a
                                 * ReviewStatusEntity constant stops this from compiling until it
                                 * is mapped. statusDisplay is not used here.
                                 */
                                override fun toDomainModel(): ReviewStatus {
                                        return when (status) {
                                                ReviewStatusEntity.UNDER_REVIEW -> ReviewStatus.UNDER_REVIEW
                                                ReviewStatusEntity.UNDER_REPORT_REVIEW -> ReviewStatus.UNDER_REPORT_REVIEW
                                                ReviewStatusEntity.COMPLETED -> ReviewStatus.COMPLETED
                                        }
                                }
                        }
                }
        }

        private fun buildCarInfo(): SelfReview.Inspection {
                // Only the URL strings are kept from the inspection images.
                val images = car.trade.inspectionImages.map { it.url }
                // The Inspection's passed argument comes from isCategorizedReductionEnabled, not
                // from any review outcome.
                val passed = car.trade.isCategorizedReductionEnabled
                val reductions = car.trade.reductions.map { it.toDomainModel() }
                // Without a reductionReview, both reviewState and comment are null. With one,
                // comment is its statusDisplay text.
                val reviewState = car.trade.reductionReview?.toDomainModel()
                val comment = car.trade.reductionReview?.statusDisplay
                return SelfReview.Inspection(images, passed, reductions, reviewState, comment)
        }

        /**
         * Arguments go in by position, and many share a type: several Strings, and three Ints
         * (averageBidDiff, the selected bid price and tradedPrice). Reordering them would compile
         * but put values in the wrong fields.
         */
        override fun toDomainModel(): SelfReview {
                return SelfReview(
                        hashId,
                        title,
                        content,
                        imageUrl,
                        createdAtDisplay,
                        rating,
                        car.hashId,
                        car.auction.averageBidDiff,
                        car.auction.selectedBid.price,
                        car.detail.mainImageUrl,
                        car.detail.modelPartName,
                        car.detail.year,
                        reviewReply?.toDomainModel(),
                        car.trade.tradedPrice,
                        buildCarInfo(),
                )
        }
}
