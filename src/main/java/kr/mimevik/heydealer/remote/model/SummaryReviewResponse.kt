/*
 * Server review summary, read by Gson from snake_case JSON keys and turned field for field into a
 * SummaryReviewEntity by toData.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.entity.SummaryReviewEntity
import com.google.gson.annotations.SerializedName

data class SummaryReviewResponse(
    @SerializedName("hash_id")
    val hashId: String,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("rating")
    val rating: Float,
    @SerializedName("title")
    val title: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("created_at_display")
    val createdAtDisplay: String
) : DataConvertible<SummaryReviewEntity> {
    /**
     * Copies every value unchanged, so rating keeps its Float form and a null imageUrl stays null.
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
