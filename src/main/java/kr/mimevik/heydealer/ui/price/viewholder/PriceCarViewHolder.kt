package kr.mimevik.heydealer.ui.price.viewholder

import android.view.ViewGroup
import app.databinding.PriceCarBinding
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.PriceCarModel
import kr.mimevik.library.ui.base.BindingViewHolder

/**
 * A sold car of the price list: the car's summary and its auction.
 */
class PriceCarViewHolder(
    parent: ViewGroup
) : BindingViewHolder<PriceCarBinding, PriceCarModel>(parent, R.layout.item_price_car) {

    override fun bind2(data: PriceCarModel) {
        binding.setPriceCar(data)
        binding.executePendingBindings()
    }
}
