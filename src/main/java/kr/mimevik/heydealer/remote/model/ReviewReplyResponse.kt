/*
 * A review reply read from JSON that turns itself into the app's ReviewReplyEntity through
 * DataConvertible.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.entity.ReviewReplyEntity
import com.google.gson.annotations.SerializedName

data class ReviewReplyResponse(
    @field:SerializedName("author_image_url") val authorImageUrl: String,
    @field:SerializedName("author_display") val authorDisplay: String,
    @field:SerializedName("content") val content: String,
) : DataConvertible<ReviewReplyEntity> {

    /**
     * Copies the three strings one to one into the entity; none of them is nullable, so nothing is
     * defaulted or dropped.
     */
    override fun toData(): ReviewReplyEntity {
        return ReviewReplyEntity(
            authorImageUrl = authorImageUrl,
            authorDisplay = authorDisplay,
            content = content
        )
    }
}
