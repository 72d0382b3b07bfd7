/*
 * Holds option content text and an image URL as a local model, and toData copies each field
 * unchanged into OptionContentEntity, so nullable fields stay null.
 */
package kr.mimevik.heydealer.local.model

import app.entity2.OptionContentEntity
import app.model.DataConvertible

data class OptionContentLocal(
    val optionName: String,
    val questionText: String?,
    val infoText: String?,
    val infoImageUrl: String?,
) : DataConvertible<OptionContentEntity> {
    override fun toData(): OptionContentEntity =
        OptionContentEntity(
            optionName = optionName,
            questionText = questionText,
            infoText = infoText,
            infoImageUrl = infoImageUrl,
        )
}
