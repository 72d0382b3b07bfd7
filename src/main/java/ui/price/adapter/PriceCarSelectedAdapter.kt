package ui.price.adapter

import android.view.ViewGroup
import app.price.list.PriceListAdapter
import kr.mimevik.heydealer.model.PriceInfoModel
import kr.mimevik.heydealer.ui.price.selected.PriceCarSelectedViewModel
import kr.mimevik.heydealer.ui.price.viewholder.PriceInfoSelectedViewHolder

class PriceCarSelectedAdapter(
    private val viewModel: PriceCarSelectedViewModel,
) : PriceListAdapter<PriceInfoModel>() {

    /**
     * The header row is a PriceInfoSelectedViewHolder that shares this screen's view model.
     */
    override fun createHeaderViewHolder(parent: ViewGroup): PriceInfoSelectedViewHolder {
        return PriceInfoSelectedViewHolder(parent, viewModel)
    }
}
