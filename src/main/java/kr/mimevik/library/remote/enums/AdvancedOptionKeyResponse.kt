/*
 * Decodes option-feature keys from their snake_case JSON strings through Gson's SerializedName.
 * toData then turns each of the eight constants into the OptionFeature of the same name, one to
 * one.
 */
package kr.mimevik.library.remote.enums

import app.model.DataConvertible
import app.vehicle.spec.OptionFeature
import com.google.gson.annotations.SerializedName

enum class AdvancedOptionKeyResponse : DataConvertible<OptionFeature> {
    @SerializedName("sunroof")
    SUNROOF,

    @SerializedName("navigation")
    NAVIGATION,

    @SerializedName("smart_key")
    SMART_KEY,

    @SerializedName("auto_side_mirror")
    AUTO_SIDE_MIRROR,

    @SerializedName("heating_seat")
    HEATING_SEAT,

    @SerializedName("electric_seat")
    ELECTRIC_SEAT,

    @SerializedName("ventilation_seat")
    VENTILATION_SEAT,

    @SerializedName("leather_seat")
    LEATHER_SEAT;

    /**
     * The when has no else branch, so a constant added above will not compile until it is mapped
     * here.
     */
    override fun toData(): OptionFeature = when (this) {
        SUNROOF -> OptionFeature.SUNROOF
        NAVIGATION -> OptionFeature.NAVIGATION
        SMART_KEY -> OptionFeature.SMART_KEY
        AUTO_SIDE_MIRROR -> OptionFeature.AUTO_SIDE_MIRROR
        HEATING_SEAT -> OptionFeature.HEATING_SEAT
        ELECTRIC_SEAT -> OptionFeature.ELECTRIC_SEAT
        VENTILATION_SEAT -> OptionFeature.VENTILATION_SEAT
        LEATHER_SEAT -> OptionFeature.LEATHER_SEAT
    }
}
