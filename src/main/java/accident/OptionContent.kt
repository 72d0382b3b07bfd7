/*
 * Named option with optional question text, info text and image URL.
 */
package accident

data class OptionContent(
    val optionName: String,
    val questionText: String?,
    val infoText: String?,
    val infoImageUrl: String?
)
