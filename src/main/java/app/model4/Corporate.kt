/*
 * Pairs a corporate name with its address, both non-null strings.
 */
package app.model4

data class Corporate(
    val name: String,
    val address: String,
)
