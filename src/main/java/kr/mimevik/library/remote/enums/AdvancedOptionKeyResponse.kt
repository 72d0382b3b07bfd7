package kr.mimevik.library.remote.enums

import io.DataConvertible
import app.vehicle.spec.OptionFeature
import ya.c_2

/**
 * Maps one to one by name onto OptionFeature, and toRemote in AdvancedOptionKeyResponseKt is its
 * exact inverse.
 */
enum class AdvancedOptionKeyResponse : DataConvertible<OptionFeature> {
    @c_2("sunroof")
    SUNROOF,

    @c_2("navigation")
    NAVIGATION,

    @c_2("smart_key")
    SMART_KEY,

    @c_2("auto_side_mirror")
    AUTO_SIDE_MIRROR,

    @c_2("heating_seat")
    HEATING_SEAT,

    @c_2("electric_seat")
    ELECTRIC_SEAT,

    @c_2("ventilation_seat")
    VENTILATION_SEAT,

    @c_2("leather_seat")
    LEATHER_SEAT;

    /**
     * There is no else branch, so a new key cannot be added without choosing its OptionFeature.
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
