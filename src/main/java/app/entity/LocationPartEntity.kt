package app.entity

import app.entity2.ToDomainMapper
import app.entity2.toDomainList
import app.model4.LocationPart

data class LocationPartEntity(
    val name: String,
    val locationSecondParts: List<LocationSecondPart>
) : ToDomainMapper<LocationPart> {

    override fun toDomainModel(): LocationPart {
        return LocationPart(
            name,
            locationSecondParts.toDomainList()
        )
    }

    /**
     * Each second-level part carries an id plus short and full names, copied unchanged into the
     * domain record.
     */
    data class LocationSecondPart(
        val id: Int,
        val name: String,
        val fullName: String
    ) : ToDomainMapper<LocationPart.LocationSecondPart> {

        override fun toDomainModel(): LocationPart.LocationSecondPart {
            return LocationPart.LocationSecondPart(
                id,
                name,
                fullName
            )
        }
    }
}
