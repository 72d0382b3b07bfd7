/*
 * Shows a car's images in a RecyclerView and lets the user replace them through an image picker.
 * The view model is created by Koin with the images list as its parameter and holds the live image
 * list: setupImageList writes to it, and imageList reads from it. Once the view is attached, it
 * subscribes to the view model's events for the upload flag, the image detail screen, the picker
 * and the over-limit toast. The adapter swaps in each new list with a DiffUtil pass keyed on image
 * id.
 */
package kr.mimevik.heydealer.ui.carinfo.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet

import androidx.recyclerview.widget.DiffUtil

import g.d.a.a.c

import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.databinding.ViewCarImageInfoBinding
import kr.mimevik.heydealer.model.CarImageModel
import kr.mimevik.library.extension.update
import kr.mimevik.library.mvvm.view.BaseMvvmView
import kr.mimevik.library.ui.image.CarImageDetailActivity
import kr.mimevik.library.util.ImagePicker
import kr.mimevik.library.util.toast

import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class CarImageInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : BaseMvvmView<ViewCarImageInfoBinding, CarImageInfoViewModel, CarImageInfoViewModel.Event>(
    R.layout.view_car_image_info,
    context,
    attrs
) {

    /**
     * Koin resolves this lazily on first access and reads images only at that moment, so a later
     * change to images does not reach the view model.
     */
    override val viewModel: CarImageInfoViewModel by inject {
        parametersOf(images)
    }

    private val diffAdapter = object : c(R.layout.item_car_image_info_modify) {
        override fun h(list: List<Any>?) {
            // The diff must be computed before a() is cleared; after clearing, the old list would
            // be empty and every item would be treated as inserted.
            val diffResult = DiffUtil.calculateDiff(ImageDiffCallback(this.a() as List<CarImageModel>, list as List<CarImageModel>))
            a().clear()
            a().addAll(list)
            diffResult.dispatchUpdatesTo(this)
        }
    }

    /**
     * Only used as the creation parameter for the view model; reading the current images goes
     * through imageList.
     */
    var images: List<CarImageModel> = ArrayList()

    /**
     * Falls back to an empty list while the view model's live value is still null.
     */
    val imageList: List<CarImageModel>
        get() = viewModel.imageList.value ?: ArrayList()

    // 이미지 업로드 중
    var isImageUploading: Boolean = false

    private val disposables = l.b.d0.a()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        bindViewModel {
            // 뷰모델의 이벤트를 구독한다.
            observe(isUploading) {
                // Mirrors the view model's flag so that callers can check whether an upload is in
                // progress without observing it.
                isImageUploading = it
            }

            observeEvent(showImageDetailEvent) { info ->
                CarImageDetailActivity.start(context, info.first, info.second)
            }

            observeEvent(openImagePickerEvent) {
                // 이미지 피커를 열어 수정할 수 있다.
                openImagePicker()
            }

            observeEvent(exceedMaxImageCountEvent) {
                // The 15 here must stay equal to the cap passed to ImagePicker.open below, or the
                // message will show the wrong limit.
                val message = context.getString(R.string.image_picker_max_message, 15)
                toast(message)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposables.e()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding.recyclerView.run {
            // With no animator, diff updates are applied instantly instead of being animated.
            itemAnimator = null

            diffAdapter.i(viewModel)
            adapter = diffAdapter
        }
    }

    /**
     * car hash id를 등록한다.
     */
    fun setupCarHashId(hashId: String?) {
        if (hashId != null) {
            this.viewModel.setCarHashId(hashId)
        }
    }

    fun setupImageList(list: List<CarImageModel>?) {
        // A null or empty list is ignored and the current images are kept, so this method cannot
        // clear the list.
        if (list.isNullOrEmpty()) return

        viewModel.imageList.update {
            clear()
            addAll(list)
        }
    }

    private fun openImagePicker() {
        // The current image URLs go to the picker as Uris. The picked Uris come back as strings
        // through updateImages.
        val existingImageUriList = imageList.map {
            Uri.parse(it.url)
        }

        // 이미지 피커를 열어 수정할 수 있다.
        ImagePicker.open(context, existingImageUriList, 15) { uriList ->
            viewModel.updateImages(uriList.map { uri -> uri.toString() })
        }
    }

    inner class ImageDiffCallback(
        private val oldList: List<CarImageModel>,
        private val newList: List<CarImageModel>
    ) : DiffUtil.Callback() {

        /**
         * Identity is the image id: for example, id 7 at old position 0 and new position 3 counts
         * as a move, not a remove plus an insert.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return (oldList[oldItemPosition].id == newList[newItemPosition].id)
        }

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * Only ids are compared, so an image whose url changes under the same id is not redrawn.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return (oldList[oldItemPosition].id == newList[newItemPosition].id)
        }
    }
}
