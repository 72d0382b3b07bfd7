/*
 * Carries attachment and mortgage counts, an optional warning, a URL and two display flags, and
 * converts them to AttachmentMortgageEntity through toData, which hands the nested warning to
 * Warning.toData.
 */
package kr.mimevik.heydealer.local.model

import app.entity.AttachmentMortgageEntity
import app.model.DataConvertible

data class AttachmentMortgageLocal(
    val attachmentCount: Int?,
    val mortgageCount: Int?,
    val warning: Warning?,
    val webUrl: String,
    val showPopup: Boolean,
    val showBanner: Boolean
) : DataConvertible<AttachmentMortgageEntity> {
    override fun toData(): AttachmentMortgageEntity {
        // Arguments are positional, so fields of the same type next to each other (both counts,
        // both flags) must keep the entity's order; a null warning stays null.
        return AttachmentMortgageEntity(
            attachmentCount,
            mortgageCount,
            warning?.toData(),
            webUrl,
            showPopup,
            showBanner
        )
    }

    data class Warning(
        val title: String,
        val description: String
    ) : DataConvertible<AttachmentMortgageEntity.Warning> {
        override fun toData(): AttachmentMortgageEntity.Warning {
            return AttachmentMortgageEntity.Warning(title, description)
        }
    }
}
