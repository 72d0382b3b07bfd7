/*
 * Shows a dealer's photo reviews in a list and opens a detail screen when one is tapped. A tap
 * stores the tapped model in selectedModel, reports its position to PhotoReviewViewModel, keeps
 * the row out of the fragment's exit transition, and navigates with the photo as a shared element.
 * When rows are bound again, the row whose model equals selectedModel calls onReadyToTransition
 * once its image finishes loading, then clears the selection. selectedModel must be set before
 * navigating, or no row will match when the images reload.
 */
package kr.mimevik.heydealer.ui.reviews.photo

import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.transition.TransitionSet
import app.databinding.PhotoReviewBinding
import app.util2.ImageLoader
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.PhotoReviewModel
import kr.mimevik.library.ui.base.BindingViewHolder
import kr.mimevik.library.ui.base.SimpleAdapter
import app.transition.buildSharedElements

class PhotoReviewAdapter(
    private val fragment: Fragment,
    private val viewModel: PhotoReviewViewModel,
    private val onReadyToTransition: () -> Unit,
) : SimpleAdapter<PhotoReviewModel, PhotoReviewAdapter.PhotoReviewViewHolder>() {

    /**
     * Set in openDetail and cleared in bind2's load listener, so hasSelectedModel is true from a
     * tap until the matching image has loaded.
     */
    private var selectedModel: PhotoReviewModel? = null

    override fun createItemHolder(parent: ViewGroup): PhotoReviewViewHolder {
        return PhotoReviewViewHolder(parent)
    }

    override fun setItems(items: List<PhotoReviewModel>) {
        // Diffs the current allItems against the new list, so only rows that differ are rebound.
        val diffCallback = PhotoReviewDiffCallback(allItems, items)
        updateItems(items, diffCallback)
    }

    fun hasSelectedModel(): Boolean {
        return selectedModel != null
    }

    inner class PhotoReviewViewHolder(parent: ViewGroup) : BindingViewHolder<PhotoReviewBinding, PhotoReviewModel>(parent, R.layout.item_photo_review) {

        val imageView: ImageView = binding.photoImage

        init {
            binding.contentLayout.setOnClickListener { openDetail() }
        }

        private fun openDetail() {
            // A holder with no bound model ignores the tap.
            val model = binding.photoReview ?: return
            selectedModel = model

            viewModel.selectItem(adapterPosition)

            // The cast throws if the fragment's exit transition is null or not a TransitionSet.
            val exitTransition = fragment.exitTransition as TransitionSet
            exitTransition.excludeTarget(binding.root, true)

            Navigation.findNavController(binding.root)
                .navigate(
                    R.id.action_photo_review_detail,
                    null,
                    null,
                    buildSharedElements(
                        binding.photoImage to binding.photoImage.transitionName,
                    ),
                )
        }

        override fun bind2(data: PhotoReviewModel) {
            binding.photoReview = data
            binding.executePendingBindings()

            val imageUrl = data.imageUrl
            val currentModel = data
            // Captured when the row is bound, so the listener uses this value even if the
            // selection changes before loading ends.
            val isSelected = currentModel == selectedModel

            ImageLoader.load(imageUrl)
                .centerCrop()
                .skipMemoryCache()
                .completeListener(object : ImageLoader.CompleteListener { override fun onComplete() {
                    // After the callback, selectedModel is cleared, so later rebinds of the same
                    // model do not fire it again.
                    if (isSelected) {
                        onReadyToTransition.invoke()
                        selectedModel = null
                    }
                } })
                .into(binding.photoImage)
        }
    }
}
