/*
 * Builds the presentation model from the summary's all() value and from each review, converted in
 * order.
 */
package kr.mimevik.heydealer.model

import kr.mimevik.heydealer.domain.entity.ReviewSummaryData

fun ReviewSummaryData.toPresentation(): ReviewSummaryModel {
    return ReviewSummaryModel(
        all(),
        reviews.map { it.toPresentation() }
    )
}
