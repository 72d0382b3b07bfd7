/*
 * Turns a parsed paper-preparation banner into a PaperPreparationState. The zalrira_popup action
 * becomes NoPreparation, and the webview action becomes PaperPreparation carrying the URL and the
 * popup flag. A webview action that arrives without a URL is reported through ErrorHandler but
 * still yields a state, with an empty URL.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.entity.PaperPreparationState
import app.util2.ErrorHandler
import com.google.gson.annotations.SerializedName

data class PaperPreparationBannerResponse(
    @SerializedName("action_type")
    val actionType: ActionType,

    @SerializedName("webview_url")
    val webViewUrl: String?,

    @SerializedName("show_webview_popup")
    val showWebViewPopup: Boolean?,
) : DataConvertible<PaperPreparationState> {

    enum class ActionType {
        @SerializedName("zalrira_popup") ZALRIRA_POPUP,
        @SerializedName("paper_preparation_webview") PAPER_PREPARATION_WEBVIEW,
    }

    override fun toData(): PaperPreparationState {
        return when (actionType) {
            ActionType.ZALRIRA_POPUP -> PaperPreparationState.NoPreparation
            ActionType.PAPER_PREPARATION_WEBVIEW -> {
                // A missing showWebViewPopup value counts as false.
                PaperPreparationState.PaperPreparation(
                    webViewUrl = webViewUrl ?: run {
                        // The error is reported rather than thrown, so toData always returns a
                        // state.
                        ErrorHandler.handleError(
                            originalThrowable = IllegalArgumentException("[존재할 수 없는 case]" + "PaperPreparationBanner에 webViewUrl이 존재하지 않음")
                        )
                        ""
                    },
                    showWebViewPopup = showWebViewPopup == true,
                )
            }
        }
    }
}
