/*
 * Converts the cardetail CarOption type, imported as AdvancedOptionKey, into the
 * AdvancedOptionKeyModel constant of the same name.
 */
@file:JvmName("AdvancedOptionKeyModelKt")

package kr.mimevik.heydealer.enums

import cardetail.CarOption as AdvancedOptionKey

/**
 * The when is an expression with no else branch, so it compiles only while every CarOption value
 * has a case here.
 */
fun AdvancedOptionKey.toPresentaion() = when (this) {
    AdvancedOptionKey.SUNROOF -> AdvancedOptionKeyModel.SUNROOF
    AdvancedOptionKey.NAVIGATION -> AdvancedOptionKeyModel.NAVIGATION
    AdvancedOptionKey.SMART_KEY -> AdvancedOptionKeyModel.SMART_KEY
    AdvancedOptionKey.AUTO_SIDE_MIRROR -> AdvancedOptionKeyModel.AUTO_SIDE_MIRROR
    AdvancedOptionKey.HEATING_SEAT -> AdvancedOptionKeyModel.HEATING_SEAT
    AdvancedOptionKey.ELECTRIC_SEAT -> AdvancedOptionKeyModel.ELECTRIC_SEAT
    AdvancedOptionKey.VENTILATION_SEAT -> AdvancedOptionKeyModel.VENTILATION_SEAT
    AdvancedOptionKey.LEATHER_SEAT -> AdvancedOptionKeyModel.LEATHER_SEAT
}
