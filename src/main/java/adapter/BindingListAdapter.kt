package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.BR

/**
 * A list adapter that inflates one data-binding layout per item and binds the item (`model`), its
 * position and the view model set by bindViewModel. The list bindings of RecyclerBindingAdapter
 * hand each new list to updateItems, which a subclass may override to animate the change.
 */
open class BindingListAdapter(@LayoutRes private val layoutId: Int) :
    RecyclerView.Adapter<BindingListAdapter.BindingHolder>() {

    val items: MutableList<Any> = ArrayList()

    private var viewModel: Any? = null

    fun bindViewModel(viewModel: Any?) {
        this.viewModel = viewModel
        notifyDataSetChanged()
    }

    open fun updateItems(items: List<Any>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder =
        BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        with(holder.binding) {
            setVariable(BR.model, items[position])
            setVariable(BR.position, position)
            viewModel?.let { setVariable(BR.viewModel, it) }
            executePendingBindings()
        }
    }

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
