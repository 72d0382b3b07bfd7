/*
 * Two-level location list in which each named part holds second-level parts with an id, name and
 * fullName.
 */
package app.model4

data class LocationPart(
        val name: String,
        val locationSecondParts: List<LocationSecondPart>
) {
    data class LocationSecondPart(
            val id: Int,
            val name: String,
            val fullName: String
    )
}
