/*
 * Makes the price list's header a PriceInfoViewHolder whose header data is an Int, supplied
 * through setHeader.
 */
package app.price.list

import android.view.ViewGroup
import kr.mimevik.heydealer.ui.price.viewholder.PriceInfoViewHolder
import kr.mimevik.library.ui.base.BindingViewHolder

class PriceHeaderListAdapter : PriceListAdapter<Int>() {
    override fun createHeaderViewHolder(parent: ViewGroup): BindingViewHolder<*, Int> {
        return PriceInfoViewHolder(parent) as BindingViewHolder<*, Int>
    }
}
