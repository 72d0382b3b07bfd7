/*
 * Builds OwnerRegistrationInfoLocal from the entity by copying all three fields unchanged,
 * reversing toData.
 */
package kr.mimevik.heydealer.local.model

import app.entity.OwnerRegistrationInfoEntity

internal fun OwnerRegistrationInfoEntity.toLocal() =
    OwnerRegistrationInfoLocal(
        showBanner = showBanner,
        showPopup = showPopup,
        reissueUrl = reissueUrl,
    )
