/*
 * Decodes an option's availability from its JSON string using Gson serialized names. toData
 * converts it to the domain availability with the same constant name.
 */
package kr.mimevik.heydealer.remote.enums

import app.model.DataConvertible
import com.google.gson.annotations.SerializedName
import app.vehicle.spec.Availability as OptionAvailability

enum class OptionAvailabilityResponse : DataConvertible<OptionAvailability> {
    @SerializedName("available") AVAILABLE,
    @SerializedName("unavailable") UNAVAILABLE,
    @SerializedName("default") DEFAULT;

    override fun toData(): OptionAvailability {
        return when (this) {
            AVAILABLE -> OptionAvailability.AVAILABLE
            UNAVAILABLE -> OptionAvailability.UNAVAILABLE
            DEFAULT -> OptionAvailability.DEFAULT
        }
    }
}
