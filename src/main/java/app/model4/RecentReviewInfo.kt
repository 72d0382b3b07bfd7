/*
 * Bundles a car name, similar-car info, a count and self reviews.
 */
package app.model4

data class RecentReviewInfo(
    val carName: String,
    val similarCarInfo: SimilarCarInfo,
    val similarCarSummaryCount: Int,
    val reviews: List<SelfReview>,
)
