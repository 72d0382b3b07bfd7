/*
 * Lets DiffUtil compare two list snapshots by equals alone. Because identity and content use the
 * same check, an item whose fields changed is reported as a removal plus an insertion rather than
 * as an in-place change.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * DiffUtil.Callback, сравнивающий элементы двух списков через equals.
 */
class DiffCallback<D>(
    private val oldList: List<D>,
    private val newList: List<D>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

}
