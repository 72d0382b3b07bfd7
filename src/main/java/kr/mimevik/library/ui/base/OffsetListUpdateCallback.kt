/*
 * Forwards ListUpdateCallback events, such as those dispatched from a DiffUtil result, to a
 * RecyclerView adapter with every position shifted by offset, so a list shown after leading items
 * can be diffed in its own index space.
 */
package kr.mimevik.library.ui.base

import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

class OffsetListUpdateCallback(
    private val adapter: RecyclerView.Adapter<*>,
    private var offset: Int,
) : ListUpdateCallback {
    /**
     * Update this before dispatching whenever the number of leading items changes; for example,
     * offset 2 turns an insert at 0 into notifyItemRangeInserted(2, count).
     */
    fun setOffset(offset: Int) {
        this.offset = offset
    }

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        adapter.notifyItemRangeChanged(position + offset, count, payload)
    }

    override fun onInserted(position: Int, count: Int) {
        adapter.notifyItemRangeInserted(position + offset, count)
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        // Both ends of a move are shifted, while counts are passed on unchanged.
        adapter.notifyItemMoved(fromPosition + offset, toPosition + offset)
    }

    override fun onRemoved(position: Int, count: Int) {
        adapter.notifyItemRangeRemoved(position + offset, count)
    }
}
