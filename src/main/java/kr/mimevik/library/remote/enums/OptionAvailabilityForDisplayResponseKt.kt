/*
 * Turns an AvailabilityForDisplay into the response constant of the same name, which Gson then
 * writes using that constant's SerializedName, for example DEFAULT as "default".
 */
@file:JvmName("OptionAvailabilityForDisplayResponseKt")

package kr.mimevik.library.remote.enums

import app.vehicle.spec.Availability as AvailabilityForDisplay

fun AvailabilityForDisplay.toRemote(): OptionAvailabilityForDisplayResponse = when (this) {
    AvailabilityForDisplay.AVAILABLE -> OptionAvailabilityForDisplayResponse.AVAILABLE
    AvailabilityForDisplay.UNAVAILABLE -> OptionAvailabilityForDisplayResponse.UNAVAILABLE
    AvailabilityForDisplay.DEFAULT -> OptionAvailabilityForDisplayResponse.DEFAULT
}
