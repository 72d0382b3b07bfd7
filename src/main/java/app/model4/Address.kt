/*
 * An address in three forms: main, sub and raw text.
 */
package app.model4

data class Address(
    val mainAddress: String,
    val subAddress: String,
    val rawAddress: String
)
