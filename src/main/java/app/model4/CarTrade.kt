/*
 * Holds a car trade's state for reading: inspection records, registration, price reductions, the
 * review and the selected user. Nested types group the review and the reduction review with its
 * manager. Only the Boolean fields are non-null.
 */
package app.model4

import app.common.ResultStatus
import java.util.Date

/**
 * Most fields are nullable, so readers must handle absent data. The plain Boolean flags always
 * have a value.
 */
data class CarTrade(
    val inspectionImages: List<ImageInfo>?,
    val inspectionRecordsImageBackUrl: String?,
    val inspectionRecordsImageFrontUrl: String?,
    val inspectionResult: String?,
    val isInspectionRecordsReported: Boolean,
    val isRegistrationReported: Boolean,
    val registrationImageUrl: String?,
    val registrationScheduledAt: Date?,
    val review: Review?,
    val tradeStatus: ResultStatus?,
    val tradedPrice: Int?,
    val reductions: List<Reduction>?,
    val isTradeResultReported: Boolean,
    val reductionReview: ReductionReview?,
    val reductionReviewManager: ReductionReviewManager?,
    val reviewAvailableDaysLeft: Int?,
    val selectedUser: SelectedUser?,
    val idCardUploaded: Boolean,
    val isCategorizedReductionEnabled: Boolean,
) {
    /**
     * Rating is a Float, and isPrivate is nullable, so it has three states.
     */
    data class Review(
        val content: String,
        val hashId: String,
        val imageUrl: String?,
        val isInputted: Boolean,
        val inputtedAtDisplay: String,
        val rating: Float,
        val isPrivate: Boolean?,
        val reviewReply: ReviewReply?,
    )

    /**
     * Manager is non-null here, unlike the nullable top-level reductionReviewManager on CarTrade.
     */
    data class ReductionReview(
        val comment: String,
        val manager: ReductionReviewManager,
        val status: ReviewStatus,
        val statusDisplay: String,
    )

    /**
     * Both fields are non-null Strings.
     */
    data class ReductionReviewManager(
        val name: String,
        val thumbnailImageUrl: String,
    )
}
