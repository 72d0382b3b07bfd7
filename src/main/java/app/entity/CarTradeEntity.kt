package app.entity

import app.entity2.ToDomainMapper
import app.entity2.toDomainList
import app.model3.FinalTradeStatusView
import app.model4.CarTrade
import java.util.Date

/**
 * The Boolean flags are non-null and are copied as they are, while every nested object and list is
 * nullable, and missing data maps to null.
 */
data class CarTradeEntity(
    val inspectionImages: List<ImageInfoEntity>?,
    val inspectionRecordsImageBackUrl: String?,
    val inspectionRecordsImageFrontUrl: String?,
    val inspectionResult: String?,
    val isInspectionRecordsReported: Boolean,
    val isRegistrationReported: Boolean,
    val registrationImageUrl: String?,
    val registrationScheduledAt: Date?,
    val review: Review?,
    val tradeStatus: FinalTradeStatusView?,
    val tradedPrice: Int?,
    val reductions: List<ReductionEntity>?,
    val isTradeResultReported: Boolean,
    val reductionReview: ReductionReview?,
    val reductionReviewManager: ReductionReviewManager?,
    val reviewAvailableDaysLeft: Int?,
    val selectedUser: SelectedUserEntity?,
    val idCardUploaded: Boolean,
    val isCategorizedReductionEnabled: Boolean
) : ToDomainMapper<CarTrade> {
    override fun toDomainModel(): CarTrade {
        return CarTrade(
            inspectionImages = inspectionImages?.toDomainList(),
            inspectionRecordsImageBackUrl = inspectionRecordsImageBackUrl,
            inspectionRecordsImageFrontUrl = inspectionRecordsImageFrontUrl,
            inspectionResult = inspectionResult,
            isInspectionRecordsReported = isInspectionRecordsReported,
            isRegistrationReported = isRegistrationReported,
            registrationImageUrl = registrationImageUrl,
            registrationScheduledAt = registrationScheduledAt,
            review = review?.takeIf { it.isInputted }?.toDomainModel(),
            tradeStatus = tradeStatus?.toDomainModel(),
            tradedPrice = tradedPrice,
            reductions = reductions?.toDomainList(),
            isTradeResultReported = isTradeResultReported,
            reductionReview = reductionReview?.toDomainModel(),
            reductionReviewManager = reductionReviewManager?.toDomainModel(),
            reviewAvailableDaysLeft = reviewAvailableDaysLeft,
            selectedUser = selectedUser?.toDomainModel(),
            idCardUploaded = idCardUploaded,
            isCategorizedReductionEnabled = isCategorizedReductionEnabled
        )
    }

    data class Review(
        val content: String?,
        val hashId: String,
        val imageUrl: String?,
        val isInputted: Boolean,
        val inputtedAtDisplay: String,
        val rating: Float,
        val isPrivate: Boolean?,
        val reviewReplyEntity: ReviewReplyEntity?
    ) : ToDomainMapper<CarTrade.Review> {
        override fun toDomainModel(): CarTrade.Review {
            return CarTrade.Review(
                content ?: error("inputtedAt is not null but content is null"),
                hashId,
                imageUrl,
                isInputted,
                inputtedAtDisplay,
                rating,
                isPrivate,
                reviewReplyEntity?.toDomainModel()
            )
        }
    }

    /**
     * Unlike the parent's fields, manager and status are non-null, so this mapping always converts
     * both of them.
     */
    data class ReductionReview(
        val comment: String,
        val manager: ReductionReviewManager,
        val status: ReviewStatusEntity,
        val statusDisplay: String
    ) : ToDomainMapper<CarTrade.ReductionReview> {
        override fun toDomainModel(): CarTrade.ReductionReview {
            return CarTrade.ReductionReview(
                comment,
                manager.toDomainModel(),
                status.toDomainModel(),
                statusDisplay
            )
        }
    }

    data class ReductionReviewManager(
        val name: String,
        val thumbnailImageUrl: String
    ) : ToDomainMapper<CarTrade.ReductionReviewManager> {
        override fun toDomainModel(): CarTrade.ReductionReviewManager {
            return CarTrade.ReductionReviewManager(
                name,
                thumbnailImageUrl
            )
        }
    }
}
