/*
 * Converts a CarTradeEntity tree into CarTradeLocal. The public CarTradeEntity.toLocal is the
 * entry point. It hands each nested part to a private converter here or to an imported toLocal,
 * and each converter passes its fields by position into the matching local constructor. Nullable
 * parts stay null through safe calls.
 */
package kr.mimevik.heydealer.local.model

import app.entity.CarTradeEntity
import app.entity.ReviewReplyEntity
import app.entity.ReviewStatusEntity
import kr.mimevik.heydealer.local.enums.toLocal

private fun ReviewReplyEntity.toLocal(): CarTradeLocal.Review.ReviewReplyLocal {
    return CarTradeLocal.Review.ReviewReplyLocal(
        authorImageUrl,
        authorDisplay,
        content,
    )
}

/**
 * A review without a reply gives a local review whose reply is null.
 */
private fun CarTradeEntity.Review.toLocal(): CarTradeLocal.Review {
    return CarTradeLocal.Review(
        content,
        hashId,
        imageUrl,
        isInputted,
        inputtedAtDisplay,
        rating,
        isPrivate,
        reviewReplyEntity?.toLocal(),
    )
}

private fun CarTradeEntity.ReductionReviewManager.toLocal(): CarTradeLocal.ReductionReviewManager {
    return CarTradeLocal.ReductionReviewManager(
        name,
        thumbnailImageUrl
    )
}

private fun CarTradeEntity.ReductionReview.toLocal(): CarTradeLocal.ReductionReview {
    return CarTradeLocal.ReductionReview(
        comment,
        manager.toLocal(),
        status.toLocal(),
        statusDisplay
    )
}

/**
 * The when has no else branch, so adding a constant to ReviewStatusEntity stops this file
 * compiling until the constant is mapped here.
 */
private fun ReviewStatusEntity.toLocal(): CarTradeLocal.ReductionReview.Status {
    return when (this) {
        ReviewStatusEntity.UNDER_REVIEW -> CarTradeLocal.ReductionReview.Status.UNDER_REVIEW
        ReviewStatusEntity.UNDER_REPORT_REVIEW -> CarTradeLocal.ReductionReview.Status.UNDER_REPORT_REVIEW
        ReviewStatusEntity.COMPLETED -> CarTradeLocal.ReductionReview.Status.COMPLETED
    }
}

/**
 * Arguments are passed by position and must follow the CarTradeLocal constructor order; a null
 * list stays null and an empty list stays empty.
 */
fun CarTradeEntity.toLocal(): CarTradeLocal {
    return CarTradeLocal(
        inspectionImages?.map { it.toLocal() },
        inspectionRecordsImageBackUrl,
        inspectionRecordsImageFrontUrl,
        inspectionResult,
        isInspectionRecordsReported,
        isRegistrationReported,
        registrationImageUrl,
        registrationScheduledAt,
        review?.toLocal(),
        tradeStatus?.toLocal(),
        tradedPrice,
        reductions?.map { it.toLocal() },
        isTradeResultReported,
        reductionReview?.toLocal(),
        reductionReviewManager?.toLocal(),
        reviewAvailableDaysLeft,
        selectedUser?.toLocal(),
        idCardUploaded,
        isCategorizedReductionEnabled
    )
}
