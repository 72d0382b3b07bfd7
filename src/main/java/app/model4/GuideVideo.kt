/*
 * Video record with a thumbnail, a title, an integer length, a footer, and an optional
 * streamingUrl alongside the required url.
 */
package app.model4

data class GuideVideo(
    val url: String,
    val thumbnailUrl: String,
    val title: String,
    val lengthSeconds: Int,
    val footer: Footer,
    val streamingUrl: String?
) {
    data class Footer(
        val title: String,
        val description: String
    )
}
