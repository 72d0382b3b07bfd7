package kr.mimevik.heydealer.local.model

import app.entity.PaperPreparationState
import com.google.gson.annotations.SerializedName
import app.model.DataConvertible
import app.util2.ErrorHandler

data class PaperPreparationBannerLocal(
    val actionType: ActionType,
    val webViewUrl: String?,
    val showWebViewPopup: Boolean?,
) : DataConvertible<PaperPreparationState> {
    /**
     * Chooses the PaperPreparationState subtype; the two nullable fields matter only for
     * PAPER_PREPARATION_WEBVIEW.
     */
    enum class ActionType {
        @SerializedName("zalrira_popup")
        ZALRIRA_POPUP,

        @SerializedName("paper_preparation_webview")
        PAPER_PREPARATION_WEBVIEW,
    }

    /**
     * ZALRIRA_POPUP ignores both nullable fields. A missing popup flag means no popup, so null
     * becomes false.
     */
    override fun toData(): PaperPreparationState = when (actionType) {
        ActionType.ZALRIRA_POPUP -> PaperPreparationState.NoPreparation
        ActionType.PAPER_PREPARATION_WEBVIEW -> PaperPreparationState.PaperPreparation(
            // A missing URL is reported and replaced by an empty one
            webViewUrl = this.webViewUrl ?: "".also {
                val exceptionMessage = "[존재할 수 없는 case]PaperPreparationBanner에 webViewUrl이 존재하지 않음"
                // The error is reported, not thrown, so conversion still returns a state.
                ErrorHandler.handleError(IllegalArgumentException(exceptionMessage))
            },
            showWebViewPopup = this.showWebViewPopup ?: false,
        )
    }
}
