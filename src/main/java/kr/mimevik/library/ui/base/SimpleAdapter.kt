/*
 * Adapter for lists with a single row kind: createItemHolder builds every holder, whatever the
 * view type.
 */
package kr.mimevik.library.ui.base

import android.view.ViewGroup

abstract class SimpleAdapter<D, H : BindingViewHolder<*, D>> : BaseListAdapter<D, H>() {

    // 메소드 오버라이딩
    protected abstract fun createItemHolder(parent: ViewGroup): H

    override fun createHolder(parent: ViewGroup, viewType: Int): H {
        return createItemHolder(parent)
    }
}
