/*
 * Converts a locally stored car trade record, together with its nested review, reply, reduction
 * review, manager and status types, into the matching app entity model. Each type implements
 * DataConvertible, and its toData builds the entity field by field. Nested objects convert through
 * their own toData, lists go through toDataList, and a null nullable part stays null rather than
 * being filled with a default. No state is shared, so conversion can be called in any order and as
 * often as needed.
 */
package kr.mimevik.heydealer.local.model

import app.model.DataConvertible
import app.model.toDataList
import app.entity.CarTradeEntity
import app.entity.ReviewReplyEntity
import app.entity.ReviewStatusEntity
import java.util.Date
import kr.mimevik.heydealer.local.enums.TradeStatusLocal

/**
 * The Boolean flags are non-null and copied as they are, while most other fields are nullable and
 * may be absent in stored data.
 */
data class CarTradeLocal(
    val inspectionImages: List<ImageInfoLocal>?,
    val inspectionRecordsImageBackUrl: String?,
    val inspectionRecordsImageFrontUrl: String?,
    val inspectionResult: String?,
    val isInspectionRecordsReported: Boolean,
    val isRegistrationReported: Boolean,
    val registrationImageUrl: String?,
    val registrationScheduledAt: Date?,
    val review: Review?,
    val tradeStatus: TradeStatusLocal?,
    val tradedPrice: Int?,
    val reductions: List<ReductionLocal>?,
    val isTradeResultReported: Boolean,
    val reductionReview: ReductionReview?,
    val reductionReviewManager: ReductionReviewManager?,
    val reviewAvailableDaysLeft: Int?,
    val selectedUser: SelectedUserLocal?,
    val idCardUploaded: Boolean,
    val isCategorizedReductionEnabled: Boolean
) : DataConvertible<CarTradeEntity> {
    /**
     * Scalars, URLs and the Date are passed through unchanged; each nullable nested value or list
     * is converted only when present, so a null inspectionImages or reductions list yields null,
     * not an empty list.
     */
    override fun toData(): CarTradeEntity {
        return CarTradeEntity(
            inspectionImages = inspectionImages?.let { it.toDataList() },
            inspectionRecordsImageBackUrl = inspectionRecordsImageBackUrl,
            inspectionRecordsImageFrontUrl = inspectionRecordsImageFrontUrl,
            inspectionResult = inspectionResult,
            isInspectionRecordsReported = isInspectionRecordsReported,
            isRegistrationReported = isRegistrationReported,
            registrationImageUrl = registrationImageUrl,
            registrationScheduledAt = registrationScheduledAt,
            review = review?.toData(),
            tradeStatus = tradeStatus?.toData(),
            tradedPrice = tradedPrice,
            reductions = reductions?.let { it.toDataList() },
            isTradeResultReported = isTradeResultReported,
            reductionReview = reductionReview?.toData(),
            reductionReviewManager = reductionReviewManager?.toData(),
            reviewAvailableDaysLeft = reviewAvailableDaysLeft,
            selectedUser = selectedUser?.toData(),
            idCardUploaded = idCardUploaded,
            isCategorizedReductionEnabled = isCategorizedReductionEnabled
        )
    }

    /**
     * hashId, inputtedAtDisplay and rating must be present, while content, imageUrl, isPrivate and
     * the reply may be null.
     */
    data class Review(
        val content: String?,
        val hashId: String,
        val imageUrl: String?,
        val isInputted: Boolean,
        val inputtedAtDisplay: String,
        val rating: Float,
        val isPrivate: Boolean?,
        val reviewReply: ReviewReplyLocal?
    ) : DataConvertible<CarTradeEntity.Review> {
        override fun toData(): CarTradeEntity.Review {
            // The entity's parameter for the reply is named reviewReplyEntity, and a missing reply
            // is passed as null.
            return CarTradeEntity.Review(
                content = content,
                hashId = hashId,
                imageUrl = imageUrl,
                isInputted = isInputted,
                inputtedAtDisplay = inputtedAtDisplay,
                rating = rating,
                isPrivate = isPrivate,
                reviewReplyEntity = reviewReply?.toData()
            )
        }

        /**
         * All three reply fields are non-null, so a stored reply must carry an author image, an
         * author display and content.
         */
        data class ReviewReplyLocal(
            val authorImageUrl: String,
            val authorDisplay: String,
            val content: String
        ) : DataConvertible<ReviewReplyEntity> {
            override fun toData(): ReviewReplyEntity {
                return ReviewReplyEntity(
                    authorImageUrl = authorImageUrl,
                    authorDisplay = authorDisplay,
                    content = content
                )
            }
        }
    }

    /**
     * Unlike the nullable reductionReviewManager on CarTradeLocal, manager and status here are
     * required, so toData converts them without null checks.
     */
    data class ReductionReview(
        val comment: String,
        val manager: ReductionReviewManager,
        val status: Status,
        val statusDisplay: String
    ) : DataConvertible<CarTradeEntity.ReductionReview> {
        override fun toData(): CarTradeEntity.ReductionReview {
            return CarTradeEntity.ReductionReview(
                comment = comment,
                manager = manager.toData(),
                status = status.toData(),
                statusDisplay = statusDisplay
            )
        }

        /**
         * Each constant maps to the ReviewStatusEntity constant of the same name. The when covers
         * every case without an else, so adding a constant here fails compilation until a branch
         * is added.
         */
        enum class Status : DataConvertible<ReviewStatusEntity> {
            UNDER_REVIEW, UNDER_REPORT_REVIEW, COMPLETED;
            override fun toData(): ReviewStatusEntity {
                return when (this) {
                    UNDER_REVIEW -> ReviewStatusEntity.UNDER_REVIEW
                    COMPLETED -> ReviewStatusEntity.COMPLETED
                    UNDER_REPORT_REVIEW -> ReviewStatusEntity.UNDER_REPORT_REVIEW
                }
            }
        }
    }

    /**
     * The same manager type appears on its own in CarTradeLocal and nested inside ReductionReview,
     * and both places convert it through this toData.
     */
    data class ReductionReviewManager(
        val name: String,
        val thumbnailImageUrl: String
    ) : DataConvertible<CarTradeEntity.ReductionReviewManager> {
        override fun toData(): CarTradeEntity.ReductionReviewManager {
            return CarTradeEntity.ReductionReviewManager(
                name = name,
                thumbnailImageUrl = thumbnailImageUrl
            )
        }
    }
}
