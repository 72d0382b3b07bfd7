/*
 * Inverse of OptionAvailabilityForDisplayLocal.toData: each Availability becomes the local
 * constant of the same name. The exhaustive when rejects unmapped constants at compile time.
 */
@file:JvmName("OptionAvailabilityForDisplayLocalKt")

package kr.mimevik.heydealer.local.enums

import app.vehicle.spec.Availability

fun Availability.toLocal(): OptionAvailabilityForDisplayLocal = when (this) {
    Availability.AVAILABLE -> OptionAvailabilityForDisplayLocal.AVAILABLE
    Availability.UNAVAILABLE -> OptionAvailabilityForDisplayLocal.UNAVAILABLE
    Availability.DEFAULT -> OptionAvailabilityForDisplayLocal.DEFAULT
}
