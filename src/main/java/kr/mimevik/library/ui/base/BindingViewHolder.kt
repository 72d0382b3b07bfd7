/*
 * Base holder that inflates layoutId into parent without attaching it and binds the view with
 * DataBindingUtil, which fails if the layout is not a data-binding layout. Subclasses show data in
 * bind2 and release state in recycle.
 */
package kr.mimevik.library.ui.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingViewHolder<B : ViewDataBinding, D>(parent: ViewGroup, @LayoutRes layoutId: Int) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false)) {

    protected val binding: B = DataBindingUtil.bind<B>(itemView)!!
    protected val context: Context = parent.context

    abstract fun bind2(data: D)

    open fun recycle() {}
}
