/*
 * Converts a question choice both ways between local model and app entity: toData and the toLocal
 * extension copy the same four fields, so null text or image URLs pass through unchanged.
 */
package kr.mimevik.heydealer.local.model

import app.entity.QuestionChoiceEntity
import app.model.DataConvertible

data class QuestionChoiceLocal(
    val hashId: String,
    val text: String?,
    val imageUrl: String?,
    val imageSelectedUrl: String?
) : DataConvertible<QuestionChoiceEntity> {
    override fun toData(): QuestionChoiceEntity {
        return QuestionChoiceEntity(hashId, text, imageUrl, imageSelectedUrl)
    }
}

fun QuestionChoiceEntity.toLocal(): QuestionChoiceLocal {
    return QuestionChoiceLocal(hashId, text, imageUrl, imageSelectedUrl)
}
