/*
 * Loads the image URL list for the car hash id found in saved state and exposes it as LiveData to
 * PartsInfoDialogActivity. On creation it starts a coroutine in viewModelScope that gets a flow
 * from the use case, and collectResource passes values to _imageList.
 */
package kr.mimevik.heydealer.ui.register.self.partsInfo

import activity.Singleton
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.binding.adapter.getRequired
import app.mvvm.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import usecase.GetCarImageListUseCase

class PartsInfoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getPartsInfoImageListUseCase: GetCarImageListUseCase,
) : BaseViewModel<Singleton>() {
    private val _imageList = MutableLiveData<List<String>>()
    val imageList = _imageList as LiveData<List<String>>

    init {
        // The activity's intent extras reach this handle under the same key string.
        val carHashId = savedStateHandle.getRequired<String>(KEY_CAR_HASH_ID)
        viewModelScope.launch {
            val imageListFlow = getPartsInfoImageListUseCase.getCarImageList(carHashId)
            // setValue is called from viewModelScope, which runs on the main dispatcher, as
            // setValue requires.
            collectResource(imageListFlow, block = _imageList::setValue)
        }
    }

    companion object {
        const val KEY_CAR_HASH_ID = "KEY_CAR_HASH_ID"
    }
}
