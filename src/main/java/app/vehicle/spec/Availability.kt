/*
 * Data-layer availability enum that converts one-to-one into the domain AvailabilityState by name;
 * toAvailability in AvailabilityMapper is the inverse.
 */
package app.vehicle.spec

import app.entity2.ToDomainMapper
import cardetail.AvailabilityState

enum class Availability : ToDomainMapper<AvailabilityState> {
    AVAILABLE, UNAVAILABLE, DEFAULT;

    override fun toDomainModel(): AvailabilityState {
        return when (this) {
            AVAILABLE -> AvailabilityState.AVAILABLE
            UNAVAILABLE -> AvailabilityState.UNAVAILABLE
            DEFAULT -> AvailabilityState.DEFAULT
        }
    }
}
