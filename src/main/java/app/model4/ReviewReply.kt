/*
 * A reply to a review: the author's image URL, display name and text.
 */
package app.model4

data class ReviewReply(
    val authorImageUrl: String,
    val authorDisplay: String,
    val content: String,
)
