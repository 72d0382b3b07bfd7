/*
 * Reads option availability from the JSON strings "available", "unavailable" and "default", and
 * toData maps each one to the AvailabilityForDisplay of the same name.
 */
package kr.mimevik.library.remote.enums

import app.model.DataConvertible
import app.vehicle.spec.Availability as AvailabilityForDisplay
import com.google.gson.annotations.SerializedName

enum class OptionAvailabilityForDisplayResponse :
    DataConvertible<AvailabilityForDisplay> {
    @SerializedName("available")
    AVAILABLE,

    @SerializedName("unavailable")
    UNAVAILABLE,

    /**
     * Gson yields null for a JSON string that matches none of these three names.
     */
    @SerializedName("default")
    DEFAULT;

    override fun toData(): AvailabilityForDisplay = when (this) {
        AVAILABLE -> AvailabilityForDisplay.AVAILABLE
        UNAVAILABLE -> AvailabilityForDisplay.UNAVAILABLE
        DEFAULT -> AvailabilityForDisplay.DEFAULT
    }
}
