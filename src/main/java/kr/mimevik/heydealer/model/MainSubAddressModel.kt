/*
 * Holds one address as three strings: main part, sub part and raw form.
 */
package kr.mimevik.heydealer.model

data class MainSubAddressModel(
    val mainAddress: String,
    val subAddress: String,
    val rawAddress: String
)
