/*
 * Holds a review count and a list of image URLs; count is stored separately from the list size.
 */
package app.model4

data class PhotoSummaryReviewInfo(
    val count: Int,
    val reviewImageUrls: List<String>,
)
