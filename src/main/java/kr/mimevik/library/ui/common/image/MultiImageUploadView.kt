package kr.mimevik.library.ui.common.image

import accident.Image
import activity.Singleton
import adapter.BindingListAdapter
import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.LayoutIds
import app.StringIds
import app.binding.RecyclerBindingBase
import extension.updateList
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.Flow as g_2
import kr.mimevik.library.model.ImageModel
import kr.mimevik.library.ui.image.CarImageDetailActivity
import app.data.result.DataResource
import app.util2.GalleryUtil
import app.util2.Toaster

class MultiImageUploadView(
    context: Context,
    attrs: AttributeSet?,
) : BaseMultiImageUploadView<ViewDataBinding, MultiImageUploadViewModel, MultiImageUploadViewModel.UiState, Singleton>(LayoutIds.viewMultiImageUpload, context, attrs) {

    override lateinit var viewModel: MultiImageUploadViewModel

    private val adapter: ImageListAdapter = ImageListAdapter(LayoutIds.itemMultiImageUpload)
    private val disposables = CompositeDisposable()

    /**
     * Reads the view model's list, which can differ from currentImages until the collection in
     * onAttachedToWindow catches up.
     */
    val imageList: List<ImageModel>
        get() = viewModel.images.value

    var isImageUploading: Boolean = false
    var imagesUploadingChangedListener: (() -> Unit)? = null

    fun reloadImages() {
        viewModel.onAddClicked()
    }

    /**
     * The change listener fires before the view model is seeded, and it fires even for an empty
     * list.
     */
    var currentImages: List<ImageModel> = ArrayList()
        set(value) {
            field = value
            imagesChangedListener?.invoke()
            // Seeds the view model's list only while it is still empty
            if (value.isNotEmpty()) viewModel.images.updateList { if (isEmpty()) addAll(value) }
        }

    var imagesChangedListener: (() -> Unit)? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        withViewModel {
            isUploading.collectLiveData {
                isImageUploading = it
                imagesUploadingChangedListener?.invoke()
            }

            // Opens the detail screen with the two values of each upload result.
            uploadResults.collectEvents { results ->
                CarImageDetailActivity.start(context, results.first, results.second)
            }

            pickRequests.collectEvents {
                uploadCurrentImages()
            }

            maxCountSignal.collectEvents {
                Toaster.showDefault(context.getString(StringIds.pickerMaxMessage, it))
            }

            images.collectFlow {
                // Skips equal lists so the setter, and the change listener it fires, run only on a
                // real change coming from the view model.
                if (currentImages != it)
                    currentImages = it
            }
        }
    }

    private fun uploadCurrentImages() {
        GalleryUtil.startMultiGallery(
            context = context,
            selected = imageList.map { it.localUri ?: it.remoteUri },
            maxCount = viewModel.maxCount,
            action = { imageListPicked -> viewModel.onPictureSelected(imageListPicked) },
        )
    }

    override fun handleEvent(event: Singleton) {
        TODO("Not yet implemented")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposables.clear()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The view model must already be set here, because the adapter is bound to it.
        with((binding as RecyclerBindingBase).recyclerView) {
            itemAnimator = null
            this@MultiImageUploadView.adapter.bindViewModel(viewModel)
            adapter = this@MultiImageUploadView.adapter
        }
    }

    fun setupFooterItemLayout(layoutRes: Int) {
        (binding as RecyclerBindingBase).setPosition(layoutRes)
    }

    fun setMaxImageCount(value: Int) {
        viewModel.maxCount = value
    }

    fun setUploadListener(listener: UploadListener?) {
        viewModel.listener = listener
    }

    private inner class ImageListAdapter(layout: Int) : BindingListAdapter(layout) {
        override fun updateItems(items: List<Any>) {
            // The diff is computed before the items are replaced, because it must compare against
            // the old contents still held in the same list.
            val diffResult = DiffUtil.calculateDiff(ImageDiffCallback(this.items as List<ImageModel>, items as List<ImageModel>))
            this.items.clear()
            this.items.addAll(items)
            diffResult.dispatchUpdatesTo(this)
        }
    }

    inner class ImageDiffCallback(
        private val oldList: List<ImageModel>,
        private val newList: List<ImageModel>,
    ) : DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition].id == newList[newItemPosition].id

        /**
         * Contents count as equal whenever ids match, so an item keeps its bound view until its id
         * changes.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    fun interface UploadListener {
        fun upload(paths: List<String>, rawData: List<ByteArray>): g_2<DataResource<List<Image>>>
    }
}
