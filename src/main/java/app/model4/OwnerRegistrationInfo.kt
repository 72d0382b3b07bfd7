/*
 * Flags for showing a banner or popup, plus a reissue URL.
 */
package app.model4

data class OwnerRegistrationInfo(
    val showBanner: Boolean,
    val showPopup: Boolean,
    val reissueUrl: String,
)
