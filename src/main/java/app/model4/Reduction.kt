/*
 * Describes a reduction as text with an optional price, which may be null.
 */
package app.model4

data class Reduction(
    val content: String,
    val price: Int?,
)
