/*
 * Sealed state that is either Empty or holds a web view URL with a popup flag.
 */
package app.model4

sealed class PaperPreparationState {
    object Empty : PaperPreparationState()
    data class PaperPreparation(
        val webViewUrl: String,
        val showWebViewPopup: Boolean,
    ) : PaperPreparationState()
}
