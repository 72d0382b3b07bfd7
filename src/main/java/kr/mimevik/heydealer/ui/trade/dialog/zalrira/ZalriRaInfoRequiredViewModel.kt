/*
 * Holds state for the dialog that asks for ZalriRa information. The car hash id and the
 * required-info model come from saved-state arguments, and the chosen input type is exposed as a
 * read-only StateFlow that starts at KAKAO. User actions post events that the fragment handles to
 * show the share or skip dialog or to dismiss.
 */
package kr.mimevik.heydealer.ui.trade.dialog.zalrira

import activity.ViewEvent
import androidx.lifecycle.SavedStateHandle
import app.binding.adapter.getRequired
import app.mvvm.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kr.mimevik.heydealer.enums.ZalriRaInputTypeModel
import kr.mimevik.heydealer.model.ZalriRaInfoModel
import kr.mimevik.library.model.ShareKakaoInfoModel
import usecase2.UrlUseCase

class ZalriRaInfoRequiredViewModel(
    savedStateHandle: SavedStateHandle,
    private val showWebUseCase: UrlUseCase,
) : BaseViewModel<ZalriRaInfoRequiredViewModel.UiEvent>() {

    sealed class UiEvent : activity.ViewEvent {
        data class ShowShareDialog(val shareKakaoInfo: ShareKakaoInfoModel) : UiEvent()
        object ShowSkipDialog : UiEvent()
        object Dismiss : UiEvent()
    }

    /**
     * Both values are read once, at construction, under the companion keys. They must be present
     * in the arguments the dialog is created with.
     */
    val carHashId: String = savedStateHandle.getRequired(KEY_CAR_HASH_ID)
    val requiredInfo = savedStateHandle.getRequired<ZalriRaInfoModel.Required>(KEY_HOME_TAX_INFO)

    private val inputType = MutableStateFlow(ZalriRaInputTypeModel.KAKAO)
    val inputTypeFlow = inputType.asStateFlow()

    fun openZalriRaSite() {
        showWebUseCase.openUrl("https://www.zalrira.go.kr/ ")
    }

    fun selectInputType(type: ZalriRaInputTypeModel) {
        clearLoading()
        // Calls the base dismiss directly, which bypasses the override below, so no Dismiss event
        // is posted when the input type changes.
        super.dismiss()
        this.inputType.value = type
    }

    fun showSkipDialog() {
        post(UiEvent.ShowSkipDialog)
    }

    fun showShareDialog() {
        post(UiEvent.ShowShareDialog(requiredInfo.shareKakaoInfo))
    }

    /**
     * Closing goes through a posted event, so the fragment that receives events performs the
     * actual dismissal.
     */
    override fun dismiss() {
        post(UiEvent.Dismiss)
    }

    companion object {
        const val KEY_CAR_HASH_ID = "KEY_CAR_HASH_ID"
        const val KEY_HOME_TAX_INFO = "KEY_HOME_TAX_INFO"
    }
}
