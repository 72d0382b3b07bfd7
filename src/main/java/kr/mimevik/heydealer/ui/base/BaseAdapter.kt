/*
 * Re-exposes the library list adapter under this package without adding behavior; its view holders
 * bind items of type D.
 */
package kr.mimevik.heydealer.ui.base

import androidx.databinding.ViewDataBinding
import kr.mimevik.library.ui.base.BaseListAdapter
import kr.mimevik.library.ui.base.BindingViewHolder

abstract class BaseAdapter<D, VH : BindingViewHolder<out ViewDataBinding, D>> :
    BaseListAdapter<D, VH>()
