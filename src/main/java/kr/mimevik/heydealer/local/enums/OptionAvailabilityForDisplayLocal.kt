/*
 * Local display availability of an option, converted one to one onto Availability by toData.
 */
package kr.mimevik.heydealer.local.enums

import app.model.DataConvertible
import app.vehicle.spec.Availability

enum class OptionAvailabilityForDisplayLocal : DataConvertible<Availability> {
    AVAILABLE,
    UNAVAILABLE,
    DEFAULT,
    ;

    /**
     * DEFAULT maps to Availability.DEFAULT, not to a fallback value.
     */
    override fun toData(): Availability =
        when (this) {
            AVAILABLE -> Availability.AVAILABLE
            UNAVAILABLE -> Availability.UNAVAILABLE
            DEFAULT -> Availability.DEFAULT
        }
}
