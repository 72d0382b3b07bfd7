/*
 * Inverse of OptionAvailabilityLocal.toData, mapping each spec Availability constant back to the
 * local constant of the same name.
 */
@file:JvmName("OptionAvailabilityLocalKt")

package kr.mimevik.heydealer.local.enums

import app.vehicle.spec.Availability as OptionAvailability

fun OptionAvailability.toLocal() = when (this) {
    OptionAvailability.AVAILABLE -> OptionAvailabilityLocal.AVAILABLE
    OptionAvailability.UNAVAILABLE -> OptionAvailabilityLocal.UNAVAILABLE
    OptionAvailability.DEFAULT -> OptionAvailabilityLocal.DEFAULT
}
