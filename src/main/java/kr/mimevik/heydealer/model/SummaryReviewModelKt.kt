/*
 * Copies a domain review into SummaryReviewModel field by field, making it parcelable.
 */
package kr.mimevik.heydealer.model

import app.model4.SummaryReview

fun SummaryReview.toPresentation(): SummaryReviewModel {
    return SummaryReviewModel(
        hashId = hashId,
        imageUrl = imageUrl,
        rating = rating,
        title = title,
        content = content,
        createdAtDisplay = createdAtDisplay
    )
}
