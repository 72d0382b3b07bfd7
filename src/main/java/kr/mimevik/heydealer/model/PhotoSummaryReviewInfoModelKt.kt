/*
 * Copies a domain PhotoSummaryReviewInfo's count and URL list into the presentation model.
 */
package kr.mimevik.heydealer.model

import app.model4.PhotoSummaryReviewInfo

fun PhotoSummaryReviewInfo.toPresentation(): PhotoSummaryReviewInfoModel {
    return PhotoSummaryReviewInfoModel(
        count, reviewImageUrls
    )
}
