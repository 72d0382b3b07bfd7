/*
 * Lists an option's availability states, which Gson maps to the lower-case JSON strings in their
 * SerializedName.
 */
package kr.mimevik.heydealer.enums

import com.google.gson.annotations.SerializedName

enum class OptionAvailabilityModel {
    @SerializedName("available")
    AVAILABLE,

    @SerializedName("unavailable")
    UNAVAILABLE,

    @SerializedName("default")
    DEFAULT,
}
