/*
 * Converts an OptionFeature into the AdvancedOptionKeyResponse of the same name, reversing its
 * toData, so a round trip returns the starting constant.
 */
@file:JvmName("AdvancedOptionKeyResponseKt")

package kr.mimevik.library.remote.enums

import app.vehicle.spec.OptionFeature

/**
 * Exhaustive with no else, so a new OptionFeature constant breaks compilation here instead of
 * slipping through.
 */
fun OptionFeature.toRemote(): AdvancedOptionKeyResponse = when (this) {
    OptionFeature.SUNROOF -> AdvancedOptionKeyResponse.SUNROOF
    OptionFeature.NAVIGATION -> AdvancedOptionKeyResponse.NAVIGATION
    OptionFeature.SMART_KEY -> AdvancedOptionKeyResponse.SMART_KEY
    OptionFeature.AUTO_SIDE_MIRROR -> AdvancedOptionKeyResponse.AUTO_SIDE_MIRROR
    OptionFeature.HEATING_SEAT -> AdvancedOptionKeyResponse.HEATING_SEAT
    OptionFeature.ELECTRIC_SEAT -> AdvancedOptionKeyResponse.ELECTRIC_SEAT
    OptionFeature.VENTILATION_SEAT -> AdvancedOptionKeyResponse.VENTILATION_SEAT
    OptionFeature.LEATHER_SEAT -> AdvancedOptionKeyResponse.LEATHER_SEAT
}
