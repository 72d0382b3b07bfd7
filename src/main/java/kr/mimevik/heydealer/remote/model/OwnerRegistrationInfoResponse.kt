package kr.mimevik.heydealer.remote.model

import app.entity.OwnerRegistrationInfoEntity
import io.DataConvertible
import serialization.ApiValue

data class OwnerRegistrationInfoResponse(
    @ApiValue("show_banner")
    val showBanner: Boolean,
    @ApiValue("show_popup")
    val showPopup: Boolean,
    @ApiValue("reissue_url")
    val reissueUrl: String,
) : DataConvertible<OwnerRegistrationInfoEntity> {

    /**
     * All three fields are non-nullable and copied one to one into the entity, with no defaults or
     * changes.
     */
    override fun toData(): OwnerRegistrationInfoEntity {
        return OwnerRegistrationInfoEntity(
            showBanner = showBanner,
            showPopup = showPopup,
            reissueUrl = reissueUrl,
        )
    }
}
