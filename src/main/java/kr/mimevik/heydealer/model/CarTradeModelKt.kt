/*
 * Converts a CarTrade and its nested review, reduction review and manager records into
 * CarTradeModel and its nested types, copying plain values as they are. Nullable nested objects
 * and lists are mapped only when present and stay null otherwise, and each list element goes
 * through its own toPresentation extension. The Review, ReductionReviewManager and ReductionReview
 * mappers are private, so code outside this file reaches them only through the public CarTrade
 * mapper.
 */
package kr.mimevik.heydealer.model

import app.model4.CarTrade
import kr.mimevik.heydealer.enums.toPresentation

fun CarTrade.toPresentation() = CarTradeModel(
    inspectionImages = this.inspectionImages?.map { it.toPresentation() },
    inspectionRecordsImageBackUrl = this.inspectionRecordsImageBackUrl,
    inspectionRecordsImageFrontUrl = this.inspectionRecordsImageFrontUrl,
    inspectionResult = this.inspectionResult,
    isInspectionRecordsReported = this.isInspectionRecordsReported,
    isRegistrationReported = this.isRegistrationReported,
    registrationImageUrl = this.registrationImageUrl,
    registrationScheduledAt = this.registrationScheduledAt,
    review = this.review?.toPresentation(),
    tradeStatus = this.tradeStatus?.toPresentation(),
    tradedPrice = this.tradedPrice,
    reductions = this.reductions?.map { it.toPresentation() },
    isTradeResultReported = this.isTradeResultReported,
    reductionReview = this.reductionReview?.toPresentation(),
    reductionReviewManager = this.reductionReviewManager?.toPresentation(),
    reviewAvailableDaysLeft = this.reviewAvailableDaysLeft,
    selectedUser = this.selectedUser?.toPresentation(),
    idCardUploaded = this.idCardUploaded,
    isCategorizedReductionEnabled = this.isCategorizedReductionEnabled
)

/**
 * The nested reply is converted only when present, and it lands in the field named
 * reviewReplyModel.
 */
private fun CarTrade.Review.toPresentation() = CarTradeModel.Review(
    content = this.content,
    hashId = hashId,
    imageUrl = imageUrl,
    isInputted = isInputted,
    inputtedAtDisplay = inputtedAtDisplay,
    rating = rating,
    isPrivate = this.isPrivate,
    reviewReplyModel = this.reviewReply?.toPresentation()
)

private fun CarTrade.ReductionReviewManager.toPresentation() = CarTradeModel.ReductionReviewManager(
    name = this.name,
    thumbnailImageUrl = this.thumbnailImageUrl
)

/**
 * manager and status are converted directly, without the ?. guards used in the CarTrade mapper.
 */
private fun CarTrade.ReductionReview.toPresentation() = CarTradeModel.ReductionReview(
    comment = this.comment,
    manager = this.manager.toPresentation(),
    status = this.status.toPresentation(),
    statusDisplay = this.statusDisplay
)
