/*
 * Pairs an address string with its raw form; both are non-null.
 */
package accident

data class AddressInfo(
    val address: String,
    val rawAddress: String
)
