/*
 * Groups a title with a list of summary reviews, as plain immutable data.
 */
package app.model4

data class SummaryReviewInfo(
    val title: String,
    val reviews: List<SummaryReview>,
)
