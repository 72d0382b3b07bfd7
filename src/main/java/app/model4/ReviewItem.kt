/*
 * Closed set of review items, image or text, so a when over them can be exhaustive.
 */
package app.model4

sealed class ReviewItem(open val hashId: String) {

    data class Image(
        override val hashId: String,
        val imageUrl: String,
        val imageSelectedUrl: String,
    ) : ReviewItem(hashId)

    data class Text(
        override val hashId: String,
        val text: String,
    ) : ReviewItem(hashId)
}
