/*
 * Represents whether paper preparation is needed and converts it to the domain
 * PaperPreparationState, which is imported under the alias PaperPreparationStatus so it does not
 * clash with this class's name.
 */
package app.entity

import app.entity2.ToDomainMapper
import app.model4.PaperPreparationState as PaperPreparationStatus

sealed class PaperPreparationState : ToDomainMapper<PaperPreparationStatus> {
    object NoPreparation : PaperPreparationState()
    data class PaperPreparation(
        val webViewUrl: String,
        val showWebViewPopup: Boolean,
    ) : PaperPreparationState()

    override fun toDomainModel(): PaperPreparationStatus {
        /**
         * NoPreparation maps to the domain Empty case, not to a case with the same name.
         */
        return when (this) {
            is NoPreparation -> PaperPreparationStatus.Empty
            is PaperPreparation -> PaperPreparationStatus.PaperPreparation(
                webViewUrl = webViewUrl,
                showWebViewPopup = showWebViewPopup,
            )
        }
    }
}
