/*
 * Builds an InspectorLocal from an InspectorEntity, the inverse of InspectorLocal.toData.
 * companyComment moves back into heydealerComment, and reviewRate goes through the ReviewRate
 * extension only when it is non-null.
 */
package kr.mimevik.heydealer.local.model

import app.entity.InspectorEntity

fun InspectorEntity.toLocal(): InspectorLocal {
    return InspectorLocal(
        hashId = this.hashId,
        name = this.name,
        phoneNumber = this.phoneNumber,
        profileImageUrl = this.profileImageUrl,
        backgroundImageUrl = this.backgroundImageUrl,
        description = this.description,
        heydealerComment = this.companyComment,
        inspectionStartDate = this.inspectionStartDate,
        showReviewInfo = this.showReviewInfo,
        reviewsCount = this.reviewsCount,
        reviewRate = this.reviewRate?.toLocal()
    )
}

/**
 * This is public, so a ReviewRate can also be converted on its own.
 */
fun InspectorEntity.ReviewRate.toLocal() = InspectorLocal.ReviewRate(
    good = this.good,
    fair = this.fair,
    poor = this.poor
)
