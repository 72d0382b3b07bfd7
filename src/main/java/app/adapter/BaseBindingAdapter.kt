/*
 * Base adapter whose holders are all BindingViewHolder instances. Subclasses supply one factory
 * for the header holder and one for item holders, and f sends each a_2.b_2 view type to the
 * matching factory; header holders are BoundHolder instances that ignore the data item.
 */
package app.adapter

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import gun0912.tedimagepicker.base.a_2

abstract class BaseBindingAdapter<D>(@LayoutRes protected val layoutId: Int) :
    a_2<D, BindingViewHolder<out ViewDataBinding, D>>(layoutId) {

    /**
     * Создает ViewHolder хэдера.
     */
    abstract fun createHeaderHolder(parent: ViewGroup): BoundHolder<ViewDataBinding>

    /**
     * Создает ViewHolder элемента списка.
     */
    abstract fun createItemHolder(parent: ViewGroup): BindingViewHolder<ViewDataBinding, D>

    /**
     * The when is used as an expression without an else branch, so it compiles only while every
     * b_2 value has a branch here.
     */
    override fun f(parent: ViewGroup, viewType: a_2.b_2): BindingViewHolder<out ViewDataBinding, D> {
        return when (viewType) {
            a_2.b_2.HEADER -> createHeaderHolder(parent)
            a_2.b_2.ITEM -> createItemHolder(parent)
        }
    }

    /**
     * [BindingViewHolder] без привязки данных, используется для хэдера.
     */
    open inner class BoundHolder<B : ViewDataBinding>(parent: ViewGroup, @LayoutRes layoutId: Int) :
        BindingViewHolder<B, D>(parent, layoutId) {

        override fun bind(item: D) = Unit

    }

    companion object

}
