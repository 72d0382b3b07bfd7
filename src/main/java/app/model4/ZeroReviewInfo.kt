/*
 * Groups a titled list of reviews and converts it to SummaryReviewInfo.
 */
package app.model4

data class ZeroReviewInfo(
    val title: String,
    val reviews: List<ZeroReview>,
) {
    /**
     * Maps each review through toSummary and keeps the list order. An empty list gives an empty
     * list.
     */
    fun toReviewInfo(): SummaryReviewInfo = SummaryReviewInfo(
        title,
        reviews.map { it.toSummary() }
    )
}
