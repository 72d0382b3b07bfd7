/*
 * Base holder that inflates layoutId into parent without attaching it, then attaches a data
 * binding to the inflated view.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Базовый ViewHolder, связанный с конкретным [ViewDataBinding] и [D].
 */
abstract class BindingViewHolder<B : ViewDataBinding, D>(parent: ViewGroup, @LayoutRes layoutId: Int) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false)) {

    protected val context: Context = itemView.context
    /**
     * The !! throws at construction if the inflated layout has no data binding, such as a layout
     * without a layout tag.
     */
    protected val binding: B = DataBindingUtil.bind<B>(itemView)!!

    abstract fun bind(item: D)

    open fun unbind() = Unit

}
