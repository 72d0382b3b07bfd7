package app.model4

/**
 * One searched address as the address list shows it: the form of the searched address type
 * first, the other form second.
 */
data class AddressCandidate(
    val primaryAddress: String,
    val secondaryAddress: String,
    val buildingName: String?,
)

