/*
 * Groups a section title with its list of presentation-layer reviews.
 */
package kr.mimevik.heydealer.model

data class ZeroReviewInfoModel(
    val title: String,
    val reviews: List<ZeroReviewModel>
)
