/*
 * Adapter with exactly one header row before the items: position 0 has the header type and every
 * other position the item type. The header holder is a SimpleViewHolder cast to the item holder
 * type and is bound through bindHeader instead of bind2.
 */
package kr.mimevik.library.ui.base

import android.view.ViewGroup
import app.util2.ErrorHandler

abstract class SimpleHeaderAdapter<D, IH : BindingViewHolder<*, D>, HH : SimpleViewHolder<*>> : BaseListAdapter<D, BindingViewHolder<*, D>>() {

    init {
        // Set in init so getItemCount and getItem include the header offset from the start.
        headerCount = 1
    }

    abstract fun createHeaderHolder(parent: ViewGroup): HH
    abstract fun createItemHolder(parent: ViewGroup): IH

    protected abstract fun bindHeader(holder: HH)

    // For BaseAdapter Override Method
    override fun getItemViewType(position: Int): Int {
        // With headerCount fixed at 1, only position 0 is a header.
        return if (position < headerCount) {
            VIEW_TYPE_HEADER
        } else {
            VIEW_TYPE_ITEM
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun createHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*, D> {
        return when (viewType) {
            // The cast succeeds at run time because the generic type is erased.
            VIEW_TYPE_HEADER -> createHeaderHolder(parent) as BindingViewHolder<*, D>
            VIEW_TYPE_ITEM -> createItemHolder(parent)
            else -> {
                ErrorHandler.recordError(IllegalArgumentException("발생할수 없는 BaseSimpleHeaderAdapter의 ViewType"))
                createItemHolder(parent)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun bindViewHolder(holder: BindingViewHolder<*, D>, data: D?, position: Int) {
        // The type is recomputed from position; header binding ignores data, which is null at
        // position 0.
        when (getItemViewType(position)) {
            VIEW_TYPE_HEADER -> {
                bindHeader(holder as HH)
            }
            VIEW_TYPE_ITEM -> {
                if (data == null) {
                    ErrorHandler.handleError(
                        IllegalArgumentException("[존재할 수 없는 case]" + "올바르지 않은 position: $position"),
                    )
                    return
                }
                holder.bind2(data)
            }
        }
    }

    companion object {
        private const val VIEW_TYPE_HEADER = 1
        private const val VIEW_TYPE_ITEM = 2
    }
}
