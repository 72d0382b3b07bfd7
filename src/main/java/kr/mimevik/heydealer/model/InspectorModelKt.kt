/*
 * Maps a domain Inspector and its ReviewRate to the Parcelable presentation models field by field,
 * renaming isShowReviewInfo to showReviewInfo.
 */
package kr.mimevik.heydealer.model

import app.model4.Inspector

fun Inspector.toPresentation(): InspectorModel {
    return InspectorModel(
        hashId = hashId,
        name = name,
        phoneNumber = phoneNumber,
        profileImageUrl = profileImageUrl,
        backgroundImageUrl = backgroundImageUrl,
        description = description,
        heydealerComment = heydealerComment,
        inspectionStartDate = inspectionStartDate,
        showReviewInfo = isShowReviewInfo,
        reviewsCount = reviewsCount,
        reviewRate = reviewRate?.toPresentation()
    )
}

/**
 * It is called above through ?., so a null domain rate stays null and hasGoodReview reads false.
 */
fun Inspector.ReviewRate.toPresentation(): InspectorModel.ReviewRate {
    return InspectorModel.ReviewRate(
        good = good,
        fair = fair,
        poor = poor
    )
}
