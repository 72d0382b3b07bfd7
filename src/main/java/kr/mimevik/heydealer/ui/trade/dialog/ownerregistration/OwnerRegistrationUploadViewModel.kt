/*
 * Holds the state behind the owner registration upload dialog. The car hash id and the owner
 * registration info are read from the saved state, and a selected image path is kept in a
 * StateFlow that the view can observe. The view model also posts UiEvents for the view to handle:
 * dismissing, opening the reissue guide, and reporting a finished upload.
 */
package kr.mimevik.heydealer.ui.trade.dialog.ownerregistration

import activity.ViewEvent
import androidx.lifecycle.SavedStateHandle
import app.mvvm.BaseViewModel
import app.binding.adapter.getRequired
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kr.mimevik.heydealer.model.OwnerRegistrationInfoModel
import usecase.UploadOwnerRegistrationUseCase
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class OwnerRegistrationUploadViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val uploadOwnerRegistrationUseCase: UploadOwnerRegistrationUseCase,
) : BaseViewModel<OwnerRegistrationUploadViewModel.UiEvent>() {

    /**
     * Both values are read once, at construction, from the saved state under the companion
     * object's keys.
     */
    private val carHashId = savedStateHandle.getRequired<String>(KEY_CAR_HASH_ID)
    private val ownerRegistrationInfo = savedStateHandle.getRequired<OwnerRegistrationInfoModel>(KEY_OWNER_REGISTRATION_INFO)

    /**
     * The path stays null until updateImagePath runs, and a null path means there is nothing to
     * upload yet.
     */
    private val _imagePathFlow = MutableStateFlow<String?>(null)
    val imagePathFlow = _imagePathFlow.asStateFlow()

    fun updateImagePath(imagePath: String) {
        _imagePathFlow.value = imagePath
    }

    override fun dismiss() {
        post(UiEvent.Dismiss)
    }

    fun showReissueGuide() {
        // The URL comes from the info model passed in through the saved state, and the view
        // decides how to open it.
        post(UiEvent.ShowReissueGuide(ownerRegistrationInfo.reissueUrl))
    }

    /**
     * Returns the launched Job. If no image path has been set, the coroutine ends before the use
     * case runs, so no event is posted.
     */
    fun updateOwnerRegistrationImages() = viewModelScope.launch {
        val imagePath = imagePathFlow.value ?: return@launch

        collectResource(
            uploadOwnerRegistrationUseCase(carHashId, imagePath),
            block = {
                post(UiEvent.UploadSucceeded)
            },
        )
    }

    sealed class UiEvent : activity.ViewEvent {
        object Dismiss : UiEvent()
        data class ShowReissueGuide(val reissueUrl: String) : UiEvent()
        object UploadSucceeded : UiEvent()
    }

    companion object {
        const val KEY_CAR_HASH_ID = "KEY_CAR_HASH_ID"
        const val KEY_OWNER_REGISTRATION_INFO = "KEY_OWNER_REGISTRATION_INFO"
    }
}
