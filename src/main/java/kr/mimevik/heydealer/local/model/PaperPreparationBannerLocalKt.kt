package kr.mimevik.heydealer.local.model

import app.entity.PaperPreparationState

/**
 * Inverse of toData: NoPreparation stores null for both optional fields, and PaperPreparation
 * keeps its URL and popup flag.
 */
internal fun PaperPreparationState.toLocal() = when (this) {
    is PaperPreparationState.NoPreparation -> PaperPreparationBannerLocal(
        actionType = PaperPreparationBannerLocal.ActionType.ZALRIRA_POPUP,
        webViewUrl = null,
        showWebViewPopup = null,
    )
    is PaperPreparationState.PaperPreparation -> PaperPreparationBannerLocal(
        actionType = PaperPreparationBannerLocal.ActionType.PAPER_PREPARATION_WEBVIEW,
        webViewUrl = this.webViewUrl,
        showWebViewPopup = this.showWebViewPopup,
    )
}
