/*
 * Describes one answer choice from a question payload, identified by its hash id, and copies it
 * field for field into the choice entity. Text and both image URLs are nullable, so a choice may
 * carry text only, images only or neither, and each one passes through unchanged.
 */
package kr.mimevik.heydealer.remote.model


import app.model.DataConvertible
import app.entity.QuestionChoiceEntity

import com.google.gson.annotations.SerializedName

data class QuestionChoiceResponse(
    @SerializedName("hash_id") val hashId: String,
    @SerializedName("text") val text: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("image_selected_url") val imageSelectedUrl: String?
) : DataConvertible<QuestionChoiceEntity> {

    override fun toData(): QuestionChoiceEntity = QuestionChoiceEntity(
        hashId = hashId,
        text = text,
        imageUrl = imageUrl,
        imageSelectedUrl = imageSelectedUrl
    )
}
