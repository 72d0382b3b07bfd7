/*
 * Converts a domain CarOption into the same-named OptionFeature; the return type is inferred as
 * OptionFeature because every branch yields one.
 */
package app.vehicle.spec

import cardetail.CarOption

fun CarOption.toOptionFeature() = when (this) {
    CarOption.SUNROOF -> OptionFeature.SUNROOF
    CarOption.NAVIGATION -> OptionFeature.NAVIGATION
    CarOption.SMART_KEY -> OptionFeature.SMART_KEY
    CarOption.AUTO_SIDE_MIRROR -> OptionFeature.AUTO_SIDE_MIRROR
    CarOption.HEATING_SEAT -> OptionFeature.HEATING_SEAT
    CarOption.ELECTRIC_SEAT -> OptionFeature.ELECTRIC_SEAT
    CarOption.VENTILATION_SEAT -> OptionFeature.VENTILATION_SEAT
    CarOption.LEATHER_SEAT -> OptionFeature.LEATHER_SEAT
}
