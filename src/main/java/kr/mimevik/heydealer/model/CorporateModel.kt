/*
 * Immutable value pairing a name and an address, compared by content as a data class.
 */
package kr.mimevik.heydealer.model

data class CorporateModel(
    val name: String,
    val address: String,
)
