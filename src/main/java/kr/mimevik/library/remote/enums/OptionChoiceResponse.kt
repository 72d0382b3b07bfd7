/*
 * Decodes an option's fitted state from "loaded", "absent" or "loaded_aftermarket", and toData
 * converts it to the OptionState whose constant name matches, so each JSON string reaches exactly
 * one state.
 */
package kr.mimevik.library.remote.enums

import app.model.DataConvertible
import app.vehicle.spec.PartState as OptionState
import com.google.gson.annotations.SerializedName

enum class OptionChoiceResponse : DataConvertible<OptionState> {
    @SerializedName("loaded")
    LOADED,

    @SerializedName("absent")
    ABSENT,

    @SerializedName("loaded_aftermarket")
    LOADED_AFTERMARKET;

    override fun toData(): OptionState = when (this) {
        LOADED -> OptionState.LOADED
        ABSENT -> OptionState.ABSENT
        LOADED_AFTERMARKET -> OptionState.LOADED_AFTERMARKET
    }
}
