/*
 * Lists whether an option is loaded, absent or loaded aftermarket, with JSON names taken from
 * SerializedName.
 */
package kr.mimevik.heydealer.enums

import com.google.gson.annotations.SerializedName

enum class OptionChoiceModel {
    @SerializedName("loaded")
    LOADED,

    @SerializedName("absent")
    ABSENT,

    @SerializedName("loaded_aftermarket")
    LOADED_AFTERMARKET,
}
