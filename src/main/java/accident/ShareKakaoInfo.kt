/*
 * Share message data: an image and its size, texts, a link and an optional map of callback
 * arguments.
 */
package accident

data class ShareKakaoInfo(
    val imageUrl: String,
    val imageWidth: Int,
    val imageHeight: Int,
    val title: String,
    val description: String,
    val buttonText: String,
    val linkUrl: String,
    val serverCallbackArgs: Map<String, String>?,
)
