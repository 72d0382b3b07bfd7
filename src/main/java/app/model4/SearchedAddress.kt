/*
 * Groups a list of Address results under one AddressType.
 */
package app.model4

data class SearchedAddress(
    val addressType: AddressType,
    val addresses: List<Address>,
)
