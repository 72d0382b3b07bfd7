/*
 * Backs the ID card upload dialog. uploadImageFiles uploads picked images for the car in saved
 * state, tagged as ID_CARD documents. The imageList, isUploading and isAgreed flows are combined
 * into canUpload. When canUpload is true, uploadIdCard sends the current image ids to
 * deleteImages; from the block given to collectResource it shows a completion toast and posts
 * UploadCompleteEvent. The remaining click handlers only post events for the screen to act on.
 */
package kr.mimevik.heydealer.ui.trade.dialog.idcard

import accident.Image
import activity.ViewEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.binding.adapter.getRequired
import app.common.OwnerDocumentType
import app.data.result.DataResource
import app.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kr.mimevik.heydealer.R
import kr.mimevik.library.model.ImageModel
import usecase.CarImageDeleteUseCase
import usecase.CarImageUploadUseCase
import kotlinx.coroutines.launch

@HiltViewModel
class IdCardUploadViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val carImageUploadUseCase: CarImageUploadUseCase,
    private val updateIdCardImagesUseCase: CarImageDeleteUseCase
) : BaseViewModel<IdCardUploadViewModel.IdCardUploadEvent>() {

    /**
     * Read once when the view model is built, from the required "KEY_CAR_HASH_ID" argument; both
     * use case calls below are scoped to this id.
     */
    private val carHashId = savedStateHandle.getRequired<String>("KEY_CAR_HASH_ID")

    val imageList = MutableStateFlow<List<ImageModel>>(emptyList())
    val isUploading = MutableStateFlow(false)

    val isAgreed = MutableStateFlow(false)

    /**
     * Eager sharing keeps .value current even with no collector, so uploadIdCard can read it. For
     * example, one image, agreed and not uploading gives true, and any upload in progress gives
     * false; it starts at false.
     */
    val canUpload = combine(imageList, isUploading, isAgreed) { imageList, isUploading, isAgreed ->
        !isUploading && imageList.isNotEmpty() && isAgreed
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    fun onBackClick() {
        post(IdCardUploadEvent.NavigateBackEvent)
    }

    fun onOpenPickerClick() {
        post(IdCardUploadEvent.OpenPickerEvent)
    }

    fun showInformationDialog() {
        post(IdCardUploadEvent.ShowInformationEvent)
    }

    fun uploadIdCard() {
        // Re-checks the combined state, so a call while uploading, with no images or without
        // agreement returns before any request is made.
        val canUpload = canUpload.value
        if (!canUpload) return

        viewModelScope.launch {
            val deleteFlow = updateIdCardImagesUseCase.deleteImages(
                carHashId = carHashId,
                imageIds = imageList.value.map { it.id }
            )
            // The toast and UploadCompleteEvent are posted only from the block passed to
            // collectResource, so they follow the deleteImages flow rather than the launch itself.
            collectResource(
                deleteFlow,
                block = {
                    showSuccessToast(R.string.id_card_upload_complete_toast)
                    post(IdCardUploadEvent.UploadCompleteEvent)
                }
            )
        }
    }

    /**
     * Returns the use case's flow without collecting it here, so the caller must collect it to run
     * the upload and get the resulting Image list.
     */
    fun uploadImageFiles(
        imagePaths: List<String>,
        imageByteArrays: List<ByteArray>
    ): Flow<DataResource<List<Image>>> =
        carImageUploadUseCase.uploadImages(
            carHashId = carHashId,
            imagePaths = imagePaths,
            imageByteArrays = imageByteArrays,
            type = OwnerDocumentType.ID_CARD
        )

    /**
     * One-shot view events sent through post; each object carries no data.
     */
    sealed class IdCardUploadEvent : activity.ViewEvent {
        object NavigateBackEvent : IdCardUploadEvent()
        object UploadCompleteEvent : IdCardUploadEvent()
        object OpenPickerEvent : IdCardUploadEvent()
        object ShowInformationEvent : IdCardUploadEvent()
    }
}
