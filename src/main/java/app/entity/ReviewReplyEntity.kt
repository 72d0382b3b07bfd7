/*
 * Holds a review reply's author image, author display text and content, and converts them by name
 * into the ReviewReply domain model.
 */
package app.entity

import app.entity2.ToDomainMapper
import app.model4.ReviewReply

data class ReviewReplyEntity(
    val authorImageUrl: String,
    val authorDisplay: String,
    val content: String,
) : ToDomainMapper<ReviewReply> {

    override fun toDomainModel(): ReviewReply {
        return ReviewReply(
            authorDisplay = authorDisplay,
            content = content,
            authorImageUrl = authorImageUrl,
        )
    }
}
