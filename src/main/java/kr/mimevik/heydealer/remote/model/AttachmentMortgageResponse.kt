/*
 * Reads attachment and mortgage counts, an optional warning, a web view URL and two display flags
 * from the server. toData builds an AttachmentMortgageEntity and converts the nested Warning with
 * its own toData.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import com.google.gson.annotations.SerializedName
import app.entity.AttachmentMortgageEntity

data class AttachmentMortgageResponse(

    @SerializedName("attachment_count")
    val attachmentCount: Int?,

    @SerializedName("mortgage_count")
    val mortgageCount: Int?,

    @SerializedName("warning")
    val warning: Warning?,

    @SerializedName("webview_url")
    val webUrl: String,

    @SerializedName("show_popup")
    val showPopup: Boolean?,

    @SerializedName("show_banner")
    val showBanner: Boolean?,

    ) : DataConvertible<AttachmentMortgageEntity> {
    /**
     * Missing counts stay null and a missing warning stays null, but an absent show_popup or
     * show_banner becomes false, so the entity never receives a null flag.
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
     * Nested title and description pair, copied unchanged into AttachmentMortgageEntity.Warning.
     */
    data class Warning(
        @SerializedName("title")
        val title: String,
        @SerializedName("description")
        val description: String
    ) : DataConvertible<AttachmentMortgageEntity.Warning> {
        override fun toData(): AttachmentMortgageEntity.Warning {
            return AttachmentMortgageEntity.Warning(title, description)
        }
    }
}
