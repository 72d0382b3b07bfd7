/*
 * Converts an OptionFeature into the AdvancedOptionKeyLocal of the same name, undoing
 * AdvancedOptionKeyLocal.toData. The when is exhaustive, so a feature added to OptionFeature stops
 * compilation until a branch is added.
 */
@file:JvmName("AdvancedOptionKeyLocalKt")

package kr.mimevik.heydealer.local.enums

import app.vehicle.spec.OptionFeature

fun OptionFeature.toLocal(): AdvancedOptionKeyLocal = when (this) {
    OptionFeature.SUNROOF -> AdvancedOptionKeyLocal.SUNROOF
    OptionFeature.NAVIGATION -> AdvancedOptionKeyLocal.NAVIGATION
    OptionFeature.SMART_KEY -> AdvancedOptionKeyLocal.SMART_KEY
    OptionFeature.AUTO_SIDE_MIRROR -> AdvancedOptionKeyLocal.AUTO_SIDE_MIRROR
    OptionFeature.HEATING_SEAT -> AdvancedOptionKeyLocal.HEATING_SEAT
    OptionFeature.ELECTRIC_SEAT -> AdvancedOptionKeyLocal.ELECTRIC_SEAT
    OptionFeature.VENTILATION_SEAT -> AdvancedOptionKeyLocal.VENTILATION_SEAT
    OptionFeature.LEATHER_SEAT -> AdvancedOptionKeyLocal.LEATHER_SEAT
}
