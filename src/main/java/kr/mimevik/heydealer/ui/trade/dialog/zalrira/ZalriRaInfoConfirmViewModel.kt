/*
 * Reads the car hash id, the info model and the dealer category from saved state when it is built.
 * It derives from the category which document the user must bring. confirm calls the car trade use
 * case with the hash id and passes the result to collectResource, whose block posts Confirmed, and
 * ZalriRaInfoConfirmDialogFragment's handleEvent acts on that event.
 */
package kr.mimevik.heydealer.ui.trade.dialog.zalrira

import activity.ViewEvent
import androidx.lifecycle.SavedStateHandle
import app.binding.adapter.getRequired
import app.mvvm.BaseViewModel
import kr.mimevik.heydealer.enums.DealerCategoryModel
import kr.mimevik.heydealer.model.ZalriRaInfoModel
import usecase.GetCarTradeUseCase
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ZalriRaInfoConfirmViewModel(
    savedStateHandle: SavedStateHandle,
    private val confirmZalriRaPopupUseCase: GetCarTradeUseCase
) : BaseViewModel<ZalriRaInfoConfirmViewModel.ConfirmEvent>() {

    /**
     * Keys must match those passed in ZalriRaInfoConfirmDialogFragment.show.
     */
    private val carHashId = savedStateHandle.getRequired<String>("KEY_CAR_HASH_ID")
    val zalriRaInfo = savedStateHandle.getRequired<ZalriRaInfoModel>("KEY_HOME_TAX_INFO")
    private val dealerCategory = savedStateHandle.getRequired<DealerCategoryModel>("KEY_DEALER_CATEGORY")

    // Scrap and export dealers need an identity card, everyone else a seal certificate.
    val certificateType = when (dealerCategory) {
        // For example, SCRAP gives IDENTITY_CARD, and any category other than SCRAP or EXPORT
        // gives SEAL_CERTIFICATE.
        DealerCategoryModel.SCRAP, DealerCategoryModel.EXPORT -> RequiredDocument.IDENTITY_CARD
        else -> RequiredDocument.SEAL_CERTIFICATE
    }

    fun confirm() {
        // The work runs in viewModelScope, so an unfinished call is cancelled when the view model
        // is cleared.
        viewModelScope.launch {
            val resource = confirmZalriRaPopupUseCase.getCarTrade(carHashId)
            collectResource(
                resource,
                block = { post(ConfirmEvent.Confirmed) }
            )
        }
    }

    /**
     * Confirmed is the only subclass, so the fragment's when needs just this one branch.
     */
    sealed class ConfirmEvent : activity.ViewEvent {
        object Confirmed : ConfirmEvent()
    }

    companion object
}
