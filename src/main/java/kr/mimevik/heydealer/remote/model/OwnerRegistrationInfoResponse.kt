/*
 * Copies the server's flags for showing a banner and a popup, plus a reissue link, into an
 * OwnerRegistrationInfoEntity; all three fields are non-null types and pass through unchanged.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.entity.OwnerRegistrationInfoEntity
import com.google.gson.annotations.SerializedName

data class OwnerRegistrationInfoResponse(
    @SerializedName("show_banner")
    val showBanner: Boolean,
    @SerializedName("show_popup")
    val showPopup: Boolean,
    @SerializedName("reissue_url")
    val reissueUrl: String,
) : DataConvertible<OwnerRegistrationInfoEntity> {

    override fun toData(): OwnerRegistrationInfoEntity {
        return OwnerRegistrationInfoEntity(
            showBanner = showBanner,
            showPopup = showPopup,
            reissueUrl = reissueUrl,
        )
    }
}
