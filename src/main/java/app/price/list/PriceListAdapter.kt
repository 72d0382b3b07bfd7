/*
 * Shows PriceCarModel rows framed by one header row at position 0 and one footer row at the end.
 * The view type comes from the position alone, and createHolder maps it to the subclass's header
 * holder, a car holder or a footer holder. Header data of type D is kept apart from the items:
 * setHeader stores it and refreshes row 0, and the header is bound only once that data exists. New
 * item lists go through a DiffUtil pass against the current items.
 */
package app.price.list

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import kr.mimevik.heydealer.model.PriceCarModel
import kr.mimevik.heydealer.ui.base.BaseAdapter
import kr.mimevik.heydealer.ui.price.viewholder.PriceCarViewHolder
import kr.mimevik.heydealer.ui.price.viewholder.PriceFooterViewHolder
import kr.mimevik.library.ui.base.BindingViewHolder
import app.util2.ErrorHandler

abstract class PriceListAdapter<D> : BaseAdapter<PriceCarModel, BindingViewHolder<out ViewDataBinding, PriceCarModel>>() {
    /**
     * Null until setHeader is called; while null the header row stays unbound.
     */
    private var header: D? = null

    init {
        headerCount = 1
        footerCount = 1
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> HEADER
            // The header test runs first, so if position 0 is also the last row it is treated as
            // the header.
            position == itemCount - 1 && footerCount == 1 -> FOOTER
            else -> ITEM
        }
    }

    override fun createHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding, PriceCarModel> {
        return when (viewType) {
            HEADER -> createHeaderViewHolder(parent) as BindingViewHolder<out ViewDataBinding, PriceCarModel>
            ITEM -> PriceCarViewHolder(parent)
            FOOTER -> PriceFooterViewHolder(parent) as BindingViewHolder<out ViewDataBinding, PriceCarModel>
            else -> {
                // Not reached with the view types above; the error is reported and a car holder
                // returned so the RecyclerView still gets a view.
                ErrorHandler.handleError(
                    IllegalArgumentException(
                        "[존재할 수 없는 case]" +
                                "잘못된 viewType: $viewType"
                    )
                )
                PriceCarViewHolder(parent)
            }
        }
    }

    override fun bindViewHolder(holder: BindingViewHolder<out ViewDataBinding, PriceCarModel>, model: PriceCarModel?, position: Int) {
        when (getItemViewType(position)) {
            // The return leaves the whole method, so the header view stays unbound until setHeader
            // triggers a rebind of row 0.
            HEADER -> (holder as BindingViewHolder<ViewDataBinding, D>).bind2(header ?: return)
            // The footer has no data to bind.
            FOOTER -> Unit
            else -> super.bindViewHolder(holder, model, position)
        }
    }

    abstract fun createHeaderViewHolder(parent: ViewGroup): BindingViewHolder<*, D>

    override fun setItems(items: List<PriceCarModel>) {
        // allItems is the current list, so the diff runs from what is shown to the new list.
        updateItems(items, DiffCallback(allItems, items))
    }

    fun setHeader(header: D) {
        this.header = header
        // The header always sits at position 0, so only that row is refreshed.
        notifyItemChanged(0)
    }

    /**
     * Both checks use equals, so a model whose fields changed counts as a different item and is
     * removed and inserted rather than updated in place.
     */
    private class DiffCallback(
        private val oldItems: List<PriceCarModel>,
        private val newItems: List<PriceCarModel>
    ) : DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition] == newItems[newItemPosition]
        }

        override fun getNewListSize(): Int = newItems.size

        override fun getOldListSize(): Int = oldItems.size

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition] == newItems[newItemPosition]
        }
    }

    companion object {
        private const val HEADER = 1
        private const val ITEM = 2
        private const val FOOTER = 4
    }
}
