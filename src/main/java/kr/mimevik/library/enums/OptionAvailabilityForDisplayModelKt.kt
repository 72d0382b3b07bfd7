/*
 * Converts purchase availability between the display enum and the domain AvailabilityState,
 * pairing AVAILABLE, UNAVAILABLE and DEFAULT by name each way. Because each when is an exhaustive
 * expression, a new constant on either side fails compilation until it is mapped, and the two
 * functions undo each other.
 */
package kr.mimevik.library.enums

import cardetail.AvailabilityState

fun OptionAvailabilityForDisplayModel.toDomain() : AvailabilityState {
    return when(this) {
        OptionAvailabilityForDisplayModel.AVAILABLE -> AvailabilityState.AVAILABLE
        OptionAvailabilityForDisplayModel.UNAVAILABLE -> AvailabilityState.UNAVAILABLE
        OptionAvailabilityForDisplayModel.DEFAULT -> AvailabilityState.DEFAULT
    }
}

fun AvailabilityState.toPresentation() : OptionAvailabilityForDisplayModel {
    return when(this) {
        AvailabilityState.AVAILABLE -> OptionAvailabilityForDisplayModel.AVAILABLE
        AvailabilityState.UNAVAILABLE -> OptionAvailabilityForDisplayModel.UNAVAILABLE
        AvailabilityState.DEFAULT -> OptionAvailabilityForDisplayModel.DEFAULT
    }
}
