/*
 * Pairs a registration step with the settings for that step's input.
 */
package app.model4

import app.common.RegistrationStep

data class CarRegisterInputAttribute(
        val step: RegistrationStep,
        val attribute: Attribute
) {
    /**
     * Only autoFocus is required; every text field is nullable and may be absent.
     */
    data class Attribute(
            val autoFocus: Boolean,
            val defaultText: String?,
            val guideText: String?,
            val guideUrl: String?,
            val placeholder: String?,
            val questionText: String?
    )
}
