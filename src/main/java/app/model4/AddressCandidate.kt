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

// Address holds the number address as mainAddress and the road address as subAddress
// (AddressEntity.toDomainModel); the search names them by their forms.
val Address.numberAddress: String
    get() = mainAddress

val Address.roadAddress: String
    get() = subAddress

// The search result carries no building name.
val Address.buildingName: String?
    get() = null
