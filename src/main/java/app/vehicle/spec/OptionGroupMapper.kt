package app.vehicle.spec

import cardetail.OptionCategory

fun OptionCategory.toOptionGroup(): OptionGroup {
    return when (this) {
        OptionCategory.MAJOR -> OptionGroup.MAJOR
        OptionCategory.SEAT -> OptionGroup.SEAT
        OptionCategory.SAFETY -> OptionGroup.SAFETY
        OptionCategory.ADVANCED -> OptionGroup.ADVANCED
        OptionCategory.BASIC -> OptionGroup.BASIC
    }
}
