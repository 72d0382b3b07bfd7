package kr.mimevik.heydealer.remote.model

import app.entity.ReviewReplyEntity
import io.DataConvertible
import ya.c_2

/**
 * All three fields are non-null Strings, and toData passes each one to the entity unchanged.
 */
data class ReviewReplyResponse(
    @field:c_2("author_image_url") val authorImageUrl: String,
    @field:c_2("author_display") val authorDisplay: String,
    @field:c_2("content") val content: String,
) : DataConvertible<ReviewReplyEntity> {

    override fun toData(): ReviewReplyEntity {
        return ReviewReplyEntity(
            authorImageUrl = authorImageUrl,
            authorDisplay = authorDisplay,
            content = content
        )
    }
}
