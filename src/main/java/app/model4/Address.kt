package app.model4

data class Address(
    val mainAddress: String,
    val subAddress: String,
    val rawAddress: String,
    val buildingName: String? = null
) {
    // The entity fills mainAddress with the number (lot) address and subAddress with the road one.
    val numberAddress: String get() = mainAddress
    val roadAddress: String get() = subAddress
}
