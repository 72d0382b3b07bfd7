/*
 * A title with a non-null list of SelfReview entries, which may be empty.
 */
package app.model4

data class SelfReviewInfo(
    val title: String,
    val reviews: List<SelfReview>,
)
