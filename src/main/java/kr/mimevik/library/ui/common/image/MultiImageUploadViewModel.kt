/*
 * Holds the image list for a multi-image upload view and drives picking, reading, uploading and
 * removal. onAddClicked either signals the maximum count or requests a pick. onPictureSelected
 * then drops current images missing from the selection, reads bytes of new file or content URIs on
 * the IO dispatcher, passes them to the listener's upload, and appends the returned images. The
 * images StateFlow is shared by every method; emitRemotePaths publishes its remote paths, and
 * saveState and restoreState carry it through a Parcel via UiState.
 */
package kr.mimevik.library.ui.common.image

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.binding.adapter.isFileOrContentUri
import app.binding.adapter.letIfNotNull
import app.binding.adapter.mapDataFlow
import extension.updateList
import activity.Singleton
import app.util2.EventSubject
import app.util2.LiveEvent
import app.data.result.DataResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.mimevik.library.model.ImageModel
import kr.mimevik.library.model.toPresentation
import kr.mimevik.library.mvvm.view.MvvmViewModel
import domain.ImageReader

class MultiImageUploadViewModel(
    private val imageUtil: ImageReader,
) : MvvmViewModel<MultiImageUploadViewModel.UiState, Singleton>() {
    /**
     * If this is null, the selected files are still read but no upload happens and nothing is
     * added.
     */
    var listener: MultiImageUploadView.UploadListener? = null

    val images = MutableStateFlow<List<ImageModel>>(arrayListOf())

    private val _uploadResults: EventSubject<Pair<List<String>, Int>> = EventSubject()
    val uploadResults: LiveEvent<Pair<List<String>, Int>> = _uploadResults

    private val _pickRequests: EventSubject<Unit> = EventSubject()
    val pickRequests: LiveEvent<Unit> = _pickRequests

    private val _maxCountSignal: EventSubject<Int> = EventSubject()
    val maxCountSignal: LiveEvent<Int> = _maxCountSignal

    /**
     * Only onAddClicked compares against this; the size of a selection is not checked against it.
     */
    var maxCount: Int = 20

    /** Whether picked images are being read for upload; the view and its progress show it. */
    val isUploading: LiveData<Boolean> get() = loading

    private fun removeModels(vararg models: ImageModel): Unit =
        models
            .takeIf { it.isNotEmpty() }
            ?.forEach { _model ->
                images.updateList { remove(_model) }
            }.let { }

    /**
     * 선택에서 빠진 기존 이미지는 제거하고, 아직 목록에 없는 파일/콘텐츠 [Uri]만 돌려준다.
     */
    private fun filterNewUris(selected: List<Uri>): List<Uri> =
        images.value.run {
            // An image is kept when its local URI is selected, or, if it has none, when its remote
            // URI is; every other image is removed.
            val remove = filterNot { item -> item.localUri?.let { it in selected } ?: (item.remoteUri in selected) }
            val localUris = map { it.localUri }
            // Example: local URIs [a, b] and selected [b, c] return [c] (if c is a file or content
            // URI) and remove the image for a.
            selected.filter { _uri -> _uri !in localUris && _uri.isFileOrContentUri() }
                .also { remove.letIfNotNull { removeModels(*it.toTypedArray()) } }
        }

    /**
     * 현재 이미지들의 원격 경로와 [count]를 [uploadResults]로 내보낸다.
     */
    fun emitRemotePaths(count: Int) {
        images.value.letIfNotNull { pictures ->
            _uploadResults.postResult(pictures.map { it.remotePath } to count)
        }
    }

    /**
     * 선택된 [Uri] 중 새 항목의 파일 바이트를 읽어 업로드하고, 결과를 이미지 목록에 추가한다.
     */
    fun onPictureSelected(selectedList: List<Uri>) {
        // Returning here keeps every current image, since filterNewUris would otherwise remove all
        // of them.
        if (selectedList.isEmpty()) return
        filterNewUris(selectedList)
            .takeIf { it.isNotEmpty() }
            ?.map { it.toString() }
            ?.run {
                viewModelScope.launch {
                    showLoading()
                    val imageByteArrays =
                        withContext(Dispatchers.IO) {
                            // Bytes are read one per URI string in the same order, so index i here
                            // and in the upload results matches this@run[i], which becomes that
                            // image's localPath.
                            map { imageUtil.readBytes(it) }
                        }
                    // Loading is hidden before the upload is collected, and collectFlow runs
                    // without loading, so isUploading covers only the reading step.
                    hideLoading()
                    listener?.upload(this@run, imageByteArrays)?.mapDataFlow { regImages ->
                        regImages.mapIndexed { index, image ->
                            image.copy(localPath = this@run[index]).toPresentation()
                        }
                    }?.collectFlow { updated ->
                        images.updateList { addAll(updated) }
                    }
                }
            }
    }

    /**
     * Collects an upload's resources in this view model; loading is not shown for it, and an
     * error goes to the view model's error handling.
     */
    private suspend fun <T> Flow<DataResource<T>>.collectFlow(block: suspend (T) -> Unit) =
        collectResource(this, block, withLoading = false)

    fun removeImage(imageModel: ImageModel) {
        images.updateList { remove(imageModel) }
    }

    fun onAddClicked() {
        // Example: with maxCount 20 and 20 images, maxCountSignal posts 20 and no pick request is
        // sent.
        if (images.value.size >= maxCount) {
            _maxCountSignal.postResult(maxCount)
            return
        }
        _pickRequests.postResult(Unit)
    }

    override fun restoreState(state: UiState) {
        // A state with null images leaves the current list unchanged.
        state.images?.let { images.value = it }
    }

    override fun saveState() = UiState(images.value)

    class UiState(
        val images: List<ImageModel>?,
    ) : MvvmViewModel.ViewState {
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            out: Parcel,
            flags: Int,
        ) {
            // Layout is a flag (0 for null, 1 otherwise), then the size and each ImageModel;
            // createFromParcel reads the same order, so both must change together.
            if (images == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(images.size)
                images.forEach { it.writeToParcel(out, flags) }
            }
        }

        companion object {
            @JvmField
            val CREATOR =
                object : Parcelable.Creator<UiState> {
                    override fun createFromParcel(parcel: Parcel) =
                        UiState(
                            when {
                                parcel.readInt() == 0 -> null
                                else -> {
                                    val size = parcel.readInt()
                                    ArrayList<ImageModel>(size).apply { repeat(size) { add(ImageModel.CREATOR.createFromParcel(parcel)) } }
                                }
                            },
                        )

                    override fun newArray(size: Int): Array<UiState?> = arrayOfNulls(size)
                }
        }
    }
}
