/*
 * Groups nullable attachment and mortgage counts and an optional warning with a web URL and popup
 * and banner flags.
 */
package app.model4

data class AttachmentMortgage(
    val attachmentCount: Int?,
    val mortgageCount: Int?,
    val warning: Warning?,
    val webUrl: String,
    val showPopup: Boolean,
    val showBanner: Boolean,
) {
    data class Warning(
        val title: String,
        val description: String,
    )
}
