/*
 * Shows a numeric value in a list row: bind2 accepts any Number, truncates it to an Int and stores
 * it in the binding's index variable.
 */
package kr.mimevik.heydealer.ui.price.viewholder

import android.view.ViewGroup
import app.databinding.IndexedBinding
import kr.mimevik.heydealer.R
import kr.mimevik.library.ui.base.BindingViewHolder

class PriceInfoViewHolder(
    parent: ViewGroup
) : BindingViewHolder<IndexedBinding, Any>(parent, R.layout.item_price_info) {

    override fun bind2(data: Any) {
        // A non-Number input throws ClassCastException; 12.7 becomes 12.
        bindPrice((data as Number).toInt())
    }

    fun bindPrice(price: Int) {
        binding.apply {
            if (index != price) index = price
            executePendingBindings()
        }
    }
}
