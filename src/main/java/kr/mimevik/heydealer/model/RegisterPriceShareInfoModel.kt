/*
 * Share payload whose text puts the content above the URL.
 */
package kr.mimevik.heydealer.model

data class RegisterPriceShareInfoModel(
    val url: String,
    val content: String
) {
    /**
     * Computed once at construction as the content, a newline, and then the url.
     */
    val shareText = "$content\n$url"
}
