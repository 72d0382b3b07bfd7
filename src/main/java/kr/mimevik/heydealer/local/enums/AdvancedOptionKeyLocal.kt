/*
 * Local copy of eight vehicle option features. toData turns each constant into the OptionFeature
 * of the same name, and the toLocal extension on OptionFeature goes the other way.
 */
package kr.mimevik.heydealer.local.enums

import app.model.DataConvertible
import app.vehicle.spec.OptionFeature

enum class AdvancedOptionKeyLocal : DataConvertible<OptionFeature> {
    SUNROOF,
    NAVIGATION,
    SMART_KEY,
    AUTO_SIDE_MIRROR,
    HEATING_SEAT,
    ELECTRIC_SEAT,
    VENTILATION_SEAT,
    LEATHER_SEAT,
    ;

    /**
     * Each branch keeps the constant name, so renaming a constant means changing its branch here
     * and in toLocal.
     */
    override fun toData(): OptionFeature =
        when (this) {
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
