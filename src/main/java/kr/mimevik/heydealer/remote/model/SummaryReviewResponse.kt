package kr.mimevik.heydealer.remote.model

import app.entity.SummaryReviewEntity
import io.DataConvertible
import ya.c_2

data class SummaryReviewResponse(
    @c_2("hash_id")
    val hashId: String,
    @c_2("image_url")
    val imageUrl: String?,
    @c_2("rating")
    val rating: Float,
    @c_2("title")
    val title: String,
    @c_2("content")
    val content: String,
    @c_2("created_at_display")
    val createdAtDisplay: String
) : DataConvertible<SummaryReviewEntity> {
    /**
     * imageUrl is the only nullable field and stays null when absent; every other field is copied
     * unchanged into the entity.
     */
    override fun toData(): SummaryReviewEntity {
        return SummaryReviewEntity(
            hashId = hashId,
            imageUrl = imageUrl,
            rating = rating,
            title = title,
            content = content,
            createdAtDisplay = createdAtDisplay
        )
    }
}
