/*
 * Tells DiffUtil how the old and new photo review lists differ. Both the identity check and the
 * content check compare items with ==, so an item whose equality changes counts as a different
 * item, not an updated one.
 */
package kr.mimevik.heydealer.ui.reviews.photo

import androidx.recyclerview.widget.DiffUtil
import kr.mimevik.heydealer.model.PhotoReviewModel

class PhotoReviewDiffCallback(
    private val oldList: List<PhotoReviewModel>,
    private val newList: List<PhotoReviewModel>,
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }
}
