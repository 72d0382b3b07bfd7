/*
 * Decodes advanced-option keys from JSON and converts each one to the matching domain option
 * feature. Gson picks the constant whose @SerializedName equals the JSON string, so "smart_key"
 * becomes SMART_KEY. toData then maps that constant to the domain value with the same name.
 */
package kr.mimevik.heydealer.remote.enums

import app.model.DataConvertible
import com.google.gson.annotations.SerializedName
import app.vehicle.spec.OptionFeature as AdvancedOption

enum class AdvancedOptionKeyResponse : DataConvertible<AdvancedOption> {
    @SerializedName("sunroof") SUNROOF,
    @SerializedName("navigation") NAVIGATION,
    @SerializedName("smart_key") SMART_KEY,
    @SerializedName("auto_side_mirror") AUTO_SIDE_MIRROR,
    @SerializedName("heating_seat") HEATING_SEAT,
    @SerializedName("electric_seat") ELECTRIC_SEAT,
    @SerializedName("ventilation_seat") VENTILATION_SEAT,
    @SerializedName("leather_seat") LEATHER_SEAT;

    /**
     * The when has no else branch, so adding a constant fails to compile until it is mapped here.
     */
    override fun toData(): AdvancedOption {
        return when (this) {
            SUNROOF -> AdvancedOption.SUNROOF
            NAVIGATION -> AdvancedOption.NAVIGATION
            SMART_KEY -> AdvancedOption.SMART_KEY
            AUTO_SIDE_MIRROR -> AdvancedOption.AUTO_SIDE_MIRROR
            HEATING_SEAT -> AdvancedOption.HEATING_SEAT
            ELECTRIC_SEAT -> AdvancedOption.ELECTRIC_SEAT
            VENTILATION_SEAT -> AdvancedOption.VENTILATION_SEAT
            LEATHER_SEAT -> AdvancedOption.LEATHER_SEAT
        }
    }
}
