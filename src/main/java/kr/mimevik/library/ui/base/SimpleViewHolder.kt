/*
 * Holder for rows with no data: it accepts any value and bind2 does nothing, so the layout shows
 * only its static content.
 */
package kr.mimevik.library.ui.base

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

open class SimpleViewHolder<B : ViewDataBinding>(parent: ViewGroup, @LayoutRes layoutId: Int) :
    BindingViewHolder<B, Any>(parent, layoutId) {

    override fun bind2(data: Any) {}
}
