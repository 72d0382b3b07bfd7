/*
 * Turns the owner-registration entity, with its banner and popup display flags and its reissue
 * URL, into the OwnerRegistrationInfo domain model, field for field.
 */
package app.entity

import app.entity2.ToDomainMapper
import app.model4.OwnerRegistrationInfo

data class OwnerRegistrationInfoEntity(
    val showBanner: Boolean,
    val showPopup: Boolean,
    val reissueUrl: String,
) : ToDomainMapper<OwnerRegistrationInfo> {

    override fun toDomainModel(): OwnerRegistrationInfo =
        OwnerRegistrationInfo(
            showBanner = showBanner,
            showPopup = showPopup,
            reissueUrl = reissueUrl,
        )
}
