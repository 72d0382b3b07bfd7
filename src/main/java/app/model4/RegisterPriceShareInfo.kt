/*
 * Pairs a share URL with the text content shared with it.
 */
package app.model4

data class RegisterPriceShareInfo(
    val url: String,
    val content: String,
)
