/*
 * Decodes from JSON whether an option part is loaded, absent or fitted aftermarket, and converts
 * it to the domain part state with the same name.
 */
package kr.mimevik.heydealer.remote.enums

import app.model.DataConvertible
import com.google.gson.annotations.SerializedName
import app.vehicle.spec.PartState as OptionChoice

enum class OptionChoiceResponse : DataConvertible<OptionChoice> {
    @SerializedName("loaded") LOADED,
    @SerializedName("absent") ABSENT,
    @SerializedName("loaded_aftermarket") LOADED_AFTERMARKET;

    override fun toData(): OptionChoice {
        return when (this) {
            LOADED -> OptionChoice.LOADED
            ABSENT -> OptionChoice.ABSENT
            LOADED_AFTERMARKET -> OptionChoice.LOADED_AFTERMARKET
        }
    }
}
