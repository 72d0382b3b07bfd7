/*
 * Base RecyclerView adapter over one item list, laid out after headerCount header rows and before
 * extraCount and footerCount rows. Positions map to item indexes by subtracting headerCount.
 * Subclasses build holders in createHolder; onCreateViewHolder wires click handlers that skip
 * header and footer rows, and onBindViewHolder resolves the item with getItem for bindViewHolder.
 * Mutators send offset notifications; updateItems dispatches a DiffUtil result through the
 * OffsetListUpdateCallback made in onAttachedToRecyclerView, so it must run after attachment.
 */
package kr.mimevik.library.ui.base

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.util2.ErrorHandler

abstract class BaseListAdapter<D, VH : BindingViewHolder<*, D>> : RecyclerView.Adapter<VH>() {

    /**
     * Only subclasses set these; both count toward getItemCount.
     */
    var footerCount = 0
        protected set
    var headerCount = 0
        protected set
    private var extraCount = 0
    private val items: MutableList<D> = mutableListOf()
    private var diffDispatcher: OffsetListUpdateCallback? = null
    private var itemClickListener: OnItemClickListener<D>? = null
    private var itemLongClickListener: OnItemLongClickListener<D>? = null

    val dataCount: Int
        get() = items.size

    val allItems: List<D>
        get() = items

    /**
     * Set in onAttachedToRecyclerView; updateItems before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recyclerView: RecyclerView

    /**
     * With headerCount 1, position 3 gives index 2; position 0 gives index -1 and so null, as does
     * any position past the items.
     */
    fun getItem(position: Int): D? = allItems.getOrNull(position - headerCount)

    // 메소드 오버라이딩
    protected abstract fun createHolder(parent: ViewGroup, viewType: Int): VH

    // 디폴트 메소드
    open fun setItems(items: List<D>) {
        // The given list is copied into items, then all rows refresh.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    // For RecyclerView Override Method
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val holder = createHolder(parent, viewType)

        holder.itemView.setOnClickListener { view: View ->
            handleItemClick(holder, view)
        }
        holder.itemView.setOnLongClickListener { view: View ->
            handleItemLongClick(holder, view)
        }
        return holder
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        this.recyclerView = recyclerView

        // The dispatcher holds headerCount as of attachment; updateItems resets the offset before
        // each dispatch.
        diffDispatcher = OffsetListUpdateCallback(this, headerCount)
    }

    protected open fun bindViewHolder(holder: VH, data: D?, position: Int) {
        // SimpleViewHolder rows get Unit, so header rows bind even though getItem returns null for
        // them.
        when (holder) {
            is SimpleViewHolder<*> -> holder.bind2(Unit)
            else -> {
                // Null here means the position has no item, such as a footer row.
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

    override fun onBindViewHolder(holder: VH, position: Int) {
        bindViewHolder(holder, getItem(position), position)
    }

    override fun onViewRecycled(holder: VH) {
        super.onViewRecycled(holder)
        holder.recycle()
    }

    fun addItem(item: D) {
        items.add(item)
        // Example: headerCount 1 and three items after the add gives 3 - 1 + 1 = 3.
        notifyItemInserted(dataCount - 1 + headerCount)
    }

    fun removeItem(index: Int) {
        // -1 is ignored; other out-of-range indexes throw from removeAt.
        if (index == -1) {
            return
        }

        items.removeAt(index)
        notifyItemRemoved(index + headerCount)
    }

    open fun updateItem(
        item: D,
        index: Int,
    ) {
        // Out-of-range indexes are ignored, and rows are notified only when the new item is not
        // equal to the old one.
        if (index == -1 || index >= items.size) {
            return
        }

        if (items[index] != item) {
            items[index] = item
            notifyItemChanged(index + headerCount)
        }
    }

    fun updateItems(
        items: List<D>,
        diffCallback: DiffUtil.Callback,
    ) {
        val recyclerViewLayoutManager = recyclerView.layoutManager
        // Without a layout manager there is no scroll state to keep, so the full refresh is used.
        if (recyclerViewLayoutManager == null) {
            setItems(items)
            return
        }

        // RecyclerView 스크롤 위치를 복원하기 위해 현재 스크롤 위치 저장
        val recyclerViewState = recyclerViewLayoutManager.onSaveInstanceState()
        // The diff runs before items is replaced, so a callback that reads this adapter still sees
        // the old list.
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        this.items.clear()
        this.items.addAll(items)
        diffDispatcher?.let {
            // headerCount may have changed since attachment, so the offset is refreshed before
            // dispatch.
            it.setOffset(headerCount)
            diffResult.dispatchUpdatesTo(it)
        } // 스크롤 위치 복원
        // Restoring the saved state keeps the viewport in place after inserts or removals above
        // it.
        recyclerViewLayoutManager.onRestoreInstanceState(recyclerViewState)
    }

    override fun getItemCount(): Int {
        // Example: 5 items, 1 header, 0 extra, 1 footer gives 7 rows.
        return items.size + headerCount + extraCount + footerCount
    }

    private fun handleItemClick(holder: BindingViewHolder<*, D>, view: View) {
        val adapterPosition = holder.adapterPosition
        // NO_POSITION is -1, so it is also dropped here.
        if (adapterPosition < headerCount) return // Header
        if (adapterPosition >= dataCount + headerCount) return // Footer or Extra
        val position = adapterPosition - headerCount // 실제 아이템의 인덱스

        // The guards above put adapterPosition inside the item range, so getItem returns a value.
        itemClickListener?.onItemClick(holder.itemView, getItem(adapterPosition)!!, position, adapterPosition)
    }

    private fun handleItemLongClick(holder: BindingViewHolder<*, D>, view: View): Boolean {
        val adapterPosition = holder.adapterPosition
        if (adapterPosition < headerCount) return false // Header
        if (adapterPosition >= dataCount + headerCount) return false // Footer or Extra
        val position = adapterPosition - headerCount // 실제 아이템의 인덱스

        itemLongClickListener?.onItemLongClick(holder.itemView, getItem(adapterPosition)!!, position, adapterPosition)

        // Returning false leaves the long click unconsumed.
        return false
    }

    interface OnItemClickListener<D> {
        fun onItemClick(
            view: View,
            item: D,
            position: Int,
            adapterPosition: Int,
        )
    }

    interface OnItemLongClickListener<D> {
        fun onItemLongClick(
            view: View,
            item: D,
            position: Int,
            adapterPosition: Int,
        )
    }
}
