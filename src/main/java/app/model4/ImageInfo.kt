/*
 * Pairs a numeric image id with its URL string.
 */
package app.model4

data class ImageInfo(
    val id: Int,
    val url: String
)
