/*
 * Holds an availability state in two cases and maps each one to the corresponding Availability
 * domain case.
 */
package app.entity

import app.entity2.ToDomainMapper
import app.model4.Availability

sealed class AvailabilityState : ToDomainMapper<Availability> {
    data class Available(
        val title: String,
        val content: String,
    ) : AvailabilityState()
    object Unavailable : AvailabilityState()

    override fun toDomainModel(): Availability {
        /**
         * The when is exhaustive over the sealed subclasses, so adding a new case forces a
         * matching branch here.
         */
        return when (this) {
            is Available -> Availability.Available(
                title = title,
                content = content,
            )
            Unavailable -> Availability.Unavailable
        }
    }
}
