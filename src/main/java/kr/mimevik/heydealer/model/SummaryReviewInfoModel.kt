/*
 * A titled list of review summaries.
 */
package kr.mimevik.heydealer.model

data class SummaryReviewInfoModel(
    val title: String,
    val reviews: List<SummaryReviewModel>
)
