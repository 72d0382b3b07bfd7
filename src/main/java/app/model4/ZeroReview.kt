/*
 * Holds a review with its car and inspector details, and converts it to a SummaryReview.
 */
package app.model4

data class ZeroReview(
    val hashId: String,
    val car: Car,
    val createdAtDisplay: String,
    val title: String,
    val content: String,
    val rating: Float,
    val imageUrl: String,
) {
    /**
     * Arguments bind by position in this order. Several are Strings, so a change to
     * SummaryReview's parameter order would still compile but swap the values. The car data is
     * dropped.
     */
    fun toSummary(): SummaryReview = SummaryReview(
        hashId,
        imageUrl,
        rating,
        title,
        content,
        createdAtDisplay,
    )

    data class Car(
        val tradedPrice: Int,
        val inspector: Inspector,
    )

    data class Inspector(
        val name: String,
        val profileImageUrl: String,
        val signatureImageUrl: String?,
    )
}
