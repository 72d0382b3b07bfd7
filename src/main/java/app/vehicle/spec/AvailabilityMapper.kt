/*
 * Maps a domain AvailabilityState back to Availability, one branch per constant; the exhaustive
 * when fails compilation if the domain enum grows.
 */
package app.vehicle.spec

import cardetail.AvailabilityState

fun AvailabilityState.toAvailability(): Availability {
    return when (this) {
        AvailabilityState.AVAILABLE -> Availability.AVAILABLE
        AvailabilityState.UNAVAILABLE -> Availability.UNAVAILABLE
        AvailabilityState.DEFAULT -> Availability.DEFAULT
    }
}
