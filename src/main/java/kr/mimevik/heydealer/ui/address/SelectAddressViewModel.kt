package kr.mimevik.heydealer.ui.address

import androidx.lifecycle.SavedStateHandle
import app.binding.adapter.getRequired
import app.binding.adapter.mapDataListFlow
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kr.mimevik.heydealer.model.MainSubAddressModel
import kr.mimevik.heydealer.model.toPresentation
import kr.mimevik.library.model.AddressInfoModel
import app.mvvm.BaseViewModel
import navigation.Arguments
import usecase.AddressSearchUseCase

internal class SelectAddressViewModel(
    savedStateHandle: SavedStateHandle,
    private val searchAddressUseCase: AddressSearchUseCase,
) : BaseViewModel<Arguments>() {
    val zeroPolicyNoteHtml: String = savedStateHandle.getRequired(KEY_ZERO_POLICY_NOTE_HTML)

    val searchQuery = MutableStateFlow("")
    private val addressListState = MutableStateFlow<List<MainSubAddressModel>>(emptyList())
    val addressListFlow = addressListState.asStateFlow()

    init {
        launchSafely {
            @OptIn(FlowPreview::class)
            searchQuery
                .debounce(250)
                .flatMapLatest(searchAddressUseCase::search)
                .mapDataListFlow { it.toPresentation() }
                .subscribeDataResource({ data -> addressListState.value = data }, false)
        }
    }

    private fun toAddressInfo(model: MainSubAddressModel) =
        AddressInfoModel(
            mainAddress = model.mainAddress,
            address = model.rawAddress,
        )

    fun selectAddress(address: MainSubAddressModel) {
        finishWith(true, mapOf(KEY_ADDRESS to toAddressInfo(address)))
    }

    companion object {
        const val KEY_ZERO_POLICY_NOTE_HTML = "KEY_ZERO_POLICY_NOTE_HTML"
        const val KEY_ADDRESS = "KEY_ADDRESS"
    }
}
