/*
 * Feeds a RecyclerView one page per AdvancedOptionModel in items, binding each page through data
 * binding to its option and to the one OptionInputViewModel that every page shares.
 */
package kr.mimevik.heydealer.ui.register.self.options.input

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AdvancedOptionBinding6
import kr.mimevik.heydealer.R
import kr.mimevik.library.model.AdvancedOptionModel

/** The option pages of the option input dialog: one page an option, bound to the dialog's view model. */
class OptionInputAdapter(
    private val viewModel: OptionInputViewModel,
) : RecyclerView.Adapter<OptionInputAdapter.PageHolder>() {

    var items: List<AdvancedOptionModel> = emptyList()
        set(value) {
            // Any new list replaces the old one whole and every page is rebound; there is no
            // diffing.
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
        PageHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_option_input, parent, false))

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        holder.binding.setViewModel(viewModel)
        holder.binding.setOption(items[position])
        // Forces the bindings to run now, so a reused holder shows its new option at once instead
        // of flashing the previous one until the next frame.
        holder.binding.executePendingBindings()
    }

    class PageHolder(val binding: AdvancedOptionBinding6) : RecyclerView.ViewHolder(binding.root)
}
