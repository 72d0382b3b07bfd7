/*
 * Converts review info for display by mapping every review in order.
 */
package kr.mimevik.heydealer.model

import app.model4.SummaryReviewInfo

fun SummaryReviewInfo.toPresentation(): SummaryReviewInfoModel {
    return SummaryReviewInfoModel(
        title = title,
        reviews = reviews.map { it.toPresentation() }.toList()
    )
}
