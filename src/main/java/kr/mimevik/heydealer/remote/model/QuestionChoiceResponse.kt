package kr.mimevik.heydealer.remote.model

import io.DataConvertible

import app.entity.QuestionChoiceEntity

import ya.c_2

/**
 * Only hashId is required; text and both image URLs may be null, so a choice can lack any of them.
 */
data class QuestionChoiceResponse(
    @c_2("hash_id") val hashId: String,
    @c_2("text") val text: String?,
    @c_2("image_url") val imageUrl: String?,
    @c_2("image_selected_url") val imageSelectedUrl: String?
) : DataConvertible<QuestionChoiceEntity> {

    override fun toData(): QuestionChoiceEntity = QuestionChoiceEntity(
        hashId = hashId,
        text = text,
        imageUrl = imageUrl,
        imageSelectedUrl = imageSelectedUrl
    )
}
