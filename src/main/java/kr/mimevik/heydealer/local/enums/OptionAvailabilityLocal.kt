/*
 * Local mirror of the spec Availability enum. toData maps each constant to the data constant of
 * the same name, and the exhaustive when must be extended whenever a constant is added.
 */
package kr.mimevik.heydealer.local.enums

import app.model.DataConvertible
import app.vehicle.spec.Availability as OptionAvailability

enum class OptionAvailabilityLocal : DataConvertible<OptionAvailability> {
    AVAILABLE,
    UNAVAILABLE,
    DEFAULT;

    override fun toData() = when (this) {
        AVAILABLE -> OptionAvailability.AVAILABLE
        UNAVAILABLE -> OptionAvailability.UNAVAILABLE
        DEFAULT -> OptionAvailability.DEFAULT
    }
}
