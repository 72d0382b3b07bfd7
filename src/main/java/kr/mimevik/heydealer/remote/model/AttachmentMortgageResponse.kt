package kr.mimevik.heydealer.remote.model

import annotation.ApiValue
import app.entity.AttachmentMortgageEntity
import io.DataConvertible

/**
 * webUrl is the only field that must be present. The others may be missing from the payload.
 */
data class AttachmentMortgageResponse(

    @ApiValue("attachment_count")
    val attachmentCount: Int?,

    @ApiValue("mortgage_count")
    val mortgageCount: Int?,

    @ApiValue("warning")
    val warning: Warning?,

    @ApiValue("webview_url")
    val webUrl: String,

    @ApiValue("show_popup")
    val showPopup: Boolean?,

    @ApiValue("show_banner")
    val showBanner: Boolean?,

    ) : DataConvertible<AttachmentMortgageEntity> {
    /**
     * Counts stay nullable, so "unknown" stays distinct from zero. A missing popup or banner flag
     * means false. A missing warning stays null.
     */
    override fun toData(): AttachmentMortgageEntity {
        return AttachmentMortgageEntity(
            attachmentCount,
            mortgageCount,
            warning?.toData(),
            webUrl,
            showPopup ?: false,
            showBanner ?: false
        )
    }

    /**
     * Both fields are required whenever a warning object is present.
     */
    data class Warning(
        @ApiValue("title")
        val title: String,
        @ApiValue("description")
        val description: String
    ) : DataConvertible<AttachmentMortgageEntity.Warning> {
        override fun toData(): AttachmentMortgageEntity.Warning {
            return AttachmentMortgageEntity.Warning(title, description)
        }
    }
}
