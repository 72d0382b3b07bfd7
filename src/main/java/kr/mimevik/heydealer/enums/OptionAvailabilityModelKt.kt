/*
 * Maps each cardetail AvailabilityState value to the OptionAvailabilityModel of the same name. The
 * when has no else, so any new value needs a case here.
 */
@file:JvmName("OptionAvailabilityModelKt")

package kr.mimevik.heydealer.enums

import cardetail.AvailabilityState as OptionAvailability

fun OptionAvailability.toPresentation() = when (this) {
    OptionAvailability.AVAILABLE -> OptionAvailabilityModel.AVAILABLE
    OptionAvailability.UNAVAILABLE -> OptionAvailabilityModel.UNAVAILABLE
    OptionAvailability.DEFAULT -> OptionAvailabilityModel.DEFAULT
}
