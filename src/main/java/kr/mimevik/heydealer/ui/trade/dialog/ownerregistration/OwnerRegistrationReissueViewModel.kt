/*
 * Holds the owner registration reissue URL, read once from saved state when the view model is
 * created. It passes that URL to the injected UrlUseCase each time openReissueWeb is called.
 */
package kr.mimevik.heydealer.ui.trade.dialog.ownerregistration

import event.EmptyEvent
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import app.binding.adapter.getRequired
import javax.inject.Inject
import app.mvvm.BaseViewModel
import usecase2.UrlUseCase

@HiltViewModel
class OwnerRegistrationReissueViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val showWebUseCase: UrlUseCase
) : BaseViewModel<EmptyEvent>() {

    /**
     * Read once at construction, so the URL stays fixed for the view model's whole life.
     */
    private val reissueUrl: String = savedStateHandle.getRequired(KEY_REISSUE_URL)

    fun openReissueWeb() {
        showWebUseCase.openUrl(reissueUrl)
    }

    companion object {
        /**
         * The dialog's show uses this same constant, so both sides agree on the argument key.
         */
        const val KEY_REISSUE_URL = "KEY_REISSUE_URL"
    }
}
