/*
 * Stores banner and popup flags plus a reissue URL as a local model, and toData copies all three
 * unchanged into OwnerRegistrationInfoEntity.
 */
package kr.mimevik.heydealer.local.model

import app.entity.OwnerRegistrationInfoEntity
import app.model.DataConvertible

class OwnerRegistrationInfoLocal(
    val showBanner: Boolean,
    val showPopup: Boolean,
    val reissueUrl: String,
) : DataConvertible<OwnerRegistrationInfoEntity> {
    override fun toData(): OwnerRegistrationInfoEntity = OwnerRegistrationInfoEntity(
        showBanner = showBanner,
        showPopup = showPopup,
        reissueUrl = reissueUrl,
    )
}
