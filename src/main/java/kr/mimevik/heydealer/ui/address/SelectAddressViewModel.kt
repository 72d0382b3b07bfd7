/*
 * Drives an address search screen: text written into searchQuery is debounced and sent to the
 * search use case, and the resulting candidates are mapped into display models in addressList.
 * Picking one converts it to an AddressInfoModel and finishes with it under KEY_ADDRESS. The note
 * HTML is read from the saved state when the view model is created.
 */
package kr.mimevik.heydealer.ui.address

import androidx.lifecycle.SavedStateHandle
import app.binding.adapter.getRequired
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kr.mimevik.heydealer.model.MainSubAddressModel
import app.model4.AddressCandidate
import kr.mimevik.library.model.AddressInfoModel
import app.mvvm.BaseViewModel
import activity.Singleton
import usecase.AddressSearchUseCase

class SelectAddressViewModel(
    savedStateHandle: SavedStateHandle,
    private val searchAddressUseCase: AddressSearchUseCase,
) : BaseViewModel<Singleton>() {
    val zeroPolicyNoteHtml: String = savedStateHandle.getRequired(KEY_ZERO_POLICY_NOTE_HTML)

    val searchQuery = MutableStateFlow("")
    private val addressListState = MutableStateFlow<List<MainSubAddressModel>>(emptyList())
    val addressList = addressListState.asStateFlow()

    init {
        launchTagged {
            @OptIn(FlowPreview::class)
            val results = searchQuery
                .debounce(250)
                .flatMapLatest { searchAddressUseCase(it) }
            collectResource(
                results,
                block = { candidates -> addressListState.value = candidates.map(::toModel) },
                withLoading = false,
            )
        }
    }

    /**
     * Both mainAddress and rawAddress come from primaryAddress; secondaryAddress only fills
     * subAddress.
     */
    private fun toModel(candidate: AddressCandidate) =
        MainSubAddressModel(
            mainAddress = candidate.primaryAddress,
            subAddress = candidate.secondaryAddress,
            rawAddress = candidate.primaryAddress,
        )

    private fun toAddressInfo(model: MainSubAddressModel) =
        AddressInfoModel(
            address = model.mainAddress,
            rawAddress = model.rawAddress,
        )

    fun selectAddress(address: MainSubAddressModel) {
        finishWith(true, mapOf(KEY_ADDRESS to toAddressInfo(address)))
    }

    companion object {
        const val KEY_ZERO_POLICY_NOTE_HTML = "KEY_ZERO_POLICY_NOTE_HTML"
        const val KEY_ADDRESS = "KEY_ADDRESS"
    }
}
