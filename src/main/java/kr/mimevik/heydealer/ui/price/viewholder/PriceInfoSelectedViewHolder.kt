/*
 * Binds a PriceInfoModel and the shared selection view model into a row's data binding. It then
 * flushes the pending bindings at once, so the row shows the new values before it is measured.
 */
package kr.mimevik.heydealer.ui.price.viewholder

import android.view.ViewGroup
import app.databinding.PriceCarSelectedBinding3
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.PriceInfoModel
import kr.mimevik.heydealer.ui.price.selected.PriceCarSelectedViewModel
import kr.mimevik.library.ui.base.BindingViewHolder

class PriceInfoSelectedViewHolder(
    parent: ViewGroup,
    private val viewModel: PriceCarSelectedViewModel
) : BindingViewHolder<PriceCarSelectedBinding3, PriceInfoModel>(parent, R.layout.item_price_info_selected) {

    override fun bind2(data: PriceInfoModel) {
        val binding = binding
        // Assigning only on change avoids invalidating the binding when the same model is bound
        // again.
        if (binding.priceInfo != data) binding.priceInfo = data
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
    }
}
