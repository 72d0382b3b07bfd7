/*
 * Immutable review summary; only imageUrl is nullable, and rating is a Float.
 */
package app.model4

data class SummaryReview(
    val hashId: String,
    val imageUrl: String?,
    val rating: Float,
    val title: String,
    val content: String,
    val createdAtDisplay: String,
)
