/*
 * Inflates a fixed footer layout as a list row; bind2 ignores its data, so binding leaves the row
 * unchanged.
 */
package kr.mimevik.heydealer.ui.price.viewholder

import android.view.ViewGroup
import app.databinding.PlaceholderBinding
import kr.mimevik.heydealer.R
import kr.mimevik.library.ui.base.BindingViewHolder

class PriceFooterViewHolder(
    parent: ViewGroup
) : BindingViewHolder<PlaceholderBinding, Any>(parent, R.layout.item_price_footer) {

    override fun bind2(data: Any) {
    }
}
