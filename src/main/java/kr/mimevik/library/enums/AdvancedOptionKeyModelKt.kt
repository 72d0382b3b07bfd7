/*
 * Converts each advanced option key between the presentation enum and the domain CarOption,
 * matching constants by identical names in both directions. Both whens are exhaustive expressions,
 * so adding a constant to either enum breaks compilation until its mapping is added here. The two
 * functions are inverses: for example, SUNROOF goes to CarOption.SUNROOF and back to SUNROOF.
 */
package kr.mimevik.library.enums

import cardetail.CarOption

fun AdvancedOptionKeyModel.toDomain() : CarOption {
    return when(this) {
        AdvancedOptionKeyModel.SUNROOF -> CarOption.SUNROOF
        AdvancedOptionKeyModel.NAVIGATION -> CarOption.NAVIGATION
        AdvancedOptionKeyModel.SMART_KEY -> CarOption.SMART_KEY
        AdvancedOptionKeyModel.AUTO_SIDE_MIRROR -> CarOption.AUTO_SIDE_MIRROR
        AdvancedOptionKeyModel.HEATING_SEAT -> CarOption.HEATING_SEAT
        AdvancedOptionKeyModel.ELECTRIC_SEAT -> CarOption.ELECTRIC_SEAT
        AdvancedOptionKeyModel.VENTILATION_SEAT -> CarOption.VENTILATION_SEAT
        AdvancedOptionKeyModel.LEATHER_SEAT -> CarOption.LEATHER_SEAT
    }
}

fun CarOption.toPresentation() : AdvancedOptionKeyModel {
    return when(this) {
        CarOption.SUNROOF -> AdvancedOptionKeyModel.SUNROOF
        CarOption.NAVIGATION -> AdvancedOptionKeyModel.NAVIGATION
        CarOption.SMART_KEY -> AdvancedOptionKeyModel.SMART_KEY
        CarOption.AUTO_SIDE_MIRROR -> AdvancedOptionKeyModel.AUTO_SIDE_MIRROR
        CarOption.HEATING_SEAT -> AdvancedOptionKeyModel.HEATING_SEAT
        CarOption.ELECTRIC_SEAT -> AdvancedOptionKeyModel.ELECTRIC_SEAT
        CarOption.VENTILATION_SEAT -> AdvancedOptionKeyModel.VENTILATION_SEAT
        CarOption.LEATHER_SEAT -> AdvancedOptionKeyModel.LEATHER_SEAT
    }
}
