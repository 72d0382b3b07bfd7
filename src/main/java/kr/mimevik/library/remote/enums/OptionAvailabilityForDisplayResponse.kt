package kr.mimevik.library.remote.enums

import io.DataConvertible
import model.AvailabilityForDisplay
import ya.c_2

enum class OptionAvailabilityForDisplayResponse :
    DataConvertible<AvailabilityForDisplay> {
    @c_2("available")
    AVAILABLE,

    @c_2("unavailable")
    UNAVAILABLE,

    @c_2("default")
    DEFAULT;

    /**
     * DEFAULT maps to AvailabilityForDisplay.DEFAULT. There is no else, so new constants must be
     * mapped here.
     */
    override fun toData(): AvailabilityForDisplay = when (this) {
        AVAILABLE -> AvailabilityForDisplay.AVAILABLE
        UNAVAILABLE -> AvailabilityForDisplay.UNAVAILABLE
        DEFAULT -> AvailabilityForDisplay.DEFAULT
    }
}
