/*
 * Pairs a review count with a list of review models.
 */
package kr.mimevik.heydealer.model

data class ReviewSummaryModel(
    val count: Int,
    val reviews: List<ReviewModel>
)
