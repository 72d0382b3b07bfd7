package app.model4

/**
 * One search result as the address list shows it: the form of the searched type first, the other
 * form second.
 */
data class AddressCandidate(
    val primaryAddress: String,
    val secondaryAddress: String,
    val buildingName: String?
)
