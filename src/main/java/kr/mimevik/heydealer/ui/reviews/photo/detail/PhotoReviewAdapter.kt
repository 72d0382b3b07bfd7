/*
 * Shows photo reviews as pager pages, one holder per review. Binding a holder fills the layout,
 * loads the review image and, once the badge content has a measured height, decides whether that
 * content can collapse; collapsible content is shifted down and then toggled by tapping. The
 * `transitionPending` flag is shared by all holders, so only the first finished image load for
 * `selectedPosition` calls `onReadyToTransition`. List updates go through
 * `PhotoReviewDiffCallback`, comparing the current items with the new ones.
 */
package kr.mimevik.heydealer.ui.reviews.photo.detail

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.core.view.isInvisible
import app.binding.adapter.showImageResource
import app.databinding.PhotoReviewBinding3 as PhotoReviewBinding
import app.util2.ImageLoader
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.PhotoReviewModel
import kr.mimevik.heydealer.ui.reviews.photo.PhotoReviewDiffCallback
import kr.mimevik.library.ui.base.BindingViewHolder
import kr.mimevik.library.ui.base.SimpleAdapter

class PhotoReviewAdapter(
    private val selectedPosition: Int,
    private val onReadyToTransition: () -> Unit
) : SimpleAdapter<PhotoReviewModel, PhotoReviewAdapter.PhotoReviewViewHolder>() {

    /**
     * Cleared after the selected page first reports a loaded image, so later binds of that page
     * don't fire the callback again.
     */
    private var transitionPending = true

    override fun createItemHolder(parent: ViewGroup) = PhotoReviewViewHolder(parent)

    override fun setItems(items: List<PhotoReviewModel>) {
        // Diffs the previous `allItems` against the new list, so a longer list after paging only
        // adds pages and doesn't rebind every page.
        updateItems(items, PhotoReviewDiffCallback(allItems, items))
    }

    inner class PhotoReviewViewHolder(parent: ViewGroup) :
        BindingViewHolder<PhotoReviewBinding, PhotoReviewModel>(
            parent,
            R.layout.item_photo_review_detail
        ) {
        /**
         * Starts false and is set back to false by `updateExpansion`; `animateToggle` flips it.
         */
        private var expanded = false

        val imageView: ImageView
            get() = binding.firstImage

        /**
         * Resets to the unshifted state first, so a rebind never keeps a half-toggled offset from
         * earlier data.
         */
        private fun updateExpansion() {
            val collapsed = binding.badgeView
            expanded = false
            collapsed.rootLayout.translationY = 0f

            // Content whose height equals its minHeight has nothing to hide, so the toggle
            // container and top divider are hidden and both click listeners are cleared.
            val collapsible = collapsed.rootLayout.height > collapsed.rootLayout.minHeight
            binding.firstContainer.isInvisible = !collapsible
            binding.topDivider.isInvisible = !collapsible
            if (collapsible) {
                // For example, a height of 400 px with a minHeight of 150 px shifts the content
                // down by 250 px.
                collapsed.rootLayout.translationY = getCollapsedHeight()
                collapsed.rootLayout.setOnClickListener(this::onContentClick)
                binding.secondImage.setOnClickListener(this::onToggleClick)
            } else {
                collapsed.rootLayout.setOnClickListener(null)
                binding.secondImage.setOnClickListener(null)
            }
        }

        /**
         * `coerceAtLeast(0)` keeps the offset from going negative when the height is below
         * minHeight.
         */
        private fun getCollapsedHeight(): Float =
            (binding.badgeView.rootLayout.height - binding.badgeView.rootLayout.minHeight).coerceAtLeast(0).toFloat()

        private fun onContentClick(view: View) {
            animateToggle(300L)
        }

        private fun onToggleClick(view: View) {
            animateToggle(300L)
        }

        /**
         * Every target value is computed from the state before the flip. Starting from collapsed,
         * the content slides to 0, the icon ends at 180 degrees, the bottom divider fades in and
         * the top divider fades out.
         */
        private fun animateToggle(duration: Long) {
            val itemBinding = binding

            itemBinding.badgeView.rootLayout.animate()
                .translationY(if (expanded) getCollapsedHeight() else 0f)
                .setDuration(duration)
                .start()

            // The icon is rotated by a relative 180 degrees, so the end action sets the absolute
            // angle to stop repeated taps from drifting.
            val endRotation = if (expanded) 0f else 180f
            itemBinding.secondImage.animate()
                .rotationBy(180f)
                .withEndAction { applyMoreIconRotation(itemBinding, endRotation) }
                .setDuration(duration)
                .start()
            itemBinding.bottomDivider.animate()
                .alpha(if (expanded) 0f else 1f)
                .setDuration(duration)
                .start()
            itemBinding.topDivider.animate()
                .alpha(if (expanded) 1f else 0f)
                .setDuration(duration)
                .start()
            // Flipped only after all animations have started, because every branch above reads the
            // old value.
            expanded = !expanded
        }

        private fun applyMoreIconRotation(itemBinding: PhotoReviewBinding, endRotation: Float) {
            itemBinding.secondImage.showImageResource(R.drawable.ic_photo_review_more)
            itemBinding.secondImage.rotation = endRotation
        }

        /**
         * A zero-duration toggle snaps an expanded holder back to collapsed, so the next item
         * bound to it doesn't start expanded.
         */
        override fun recycle() {
            if (expanded) {
                animateToggle(0L)
            }
        }

        override fun bind2(data: PhotoReviewModel) {
            binding.setPhotoReview(data)
            binding.executePendingBindings()

            // The expansion state depends on the measured height of the content
            val collapsed = binding.badgeView.rootLayout
            // Heights are valid only after a completed layout. Otherwise a one-shot listener waits
            // for the next layout.
            if (ViewCompat.isLaidOut(collapsed) && !collapsed.isLayoutRequested) {
                updateExpansion()
            } else {
                collapsed.addOnLayoutChangeListener(
                    object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int,
                        ) {
                            // Removed first so that later relayouts don't call `updateExpansion`
                            // again and undo an expansion the user made.
                            v.removeOnLayoutChangeListener(this)
                            updateExpansion()
                        }
                    }
                )
            }

            val currentAdapterPosition = adapterPosition
            // Captured at bind time. The completion callback tests it, so only a holder bound at
            // `selectedPosition` while the flag is still set can trigger the transition.
            val isSelected = currentAdapterPosition == selectedPosition && transitionPending
            ImageLoader.load(data.imageUrl)
                .fitCenter()
                .skipMemoryCache()
                .completeListener(object : ImageLoader.CompleteListener { override fun onComplete() {
                    if (isSelected) {
                        onReadyToTransition()
                        transitionPending = false
                    }
                } })
                .into(binding.firstImage)
        }
    }
}
