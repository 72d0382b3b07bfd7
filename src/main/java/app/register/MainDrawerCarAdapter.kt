/*
 * Shows a list of summary car models as two row kinds, regular and temporary. getItemViewType
 * picks a view type id from the item's class, and createHolder turns that id back into the
 * matching holder. Each holder binds the item together with the shared MainDrawerViewModel into
 * its layout. An item or id outside the two known kinds is reported to ErrorHandler and falls back
 * to the regular car row rather than throwing. New lists go through a hashId-based diff, so rows
 * update in place.
 */
package app.register

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.MainDrawerBinding4
import app.databinding.MainDrawerBinding5
import app.util2.ErrorHandler
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.BaseSummaryCarModel
import kr.mimevik.heydealer.model.SummaryCarModel
import kr.mimevik.heydealer.model.SummaryTempCarModel
import kr.mimevik.heydealer.ui.base.BaseAdapter
import kr.mimevik.heydealer.ui.main.MainDrawerViewModel
import kr.mimevik.library.ui.base.BindingViewHolder

class MainDrawerCarAdapter(private val viewModel: MainDrawerViewModel) : BaseAdapter<BaseSummaryCarModel, BindingViewHolder<out ViewDataBinding, BaseSummaryCarModel>>() {

    companion object {
        /**
         * These view type ids must stay distinct, because createHolder maps them back to
         * holders.
         */
        private const val CAR_HOLDER = 5
        private const val TEMP_CAR_HOLDER = 6
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            // The temp check runs first, so an item matching both type tests gets TEMP_CAR_HOLDER.
            item is SummaryTempCarModel -> TEMP_CAR_HOLDER
            item is SummaryCarModel -> CAR_HOLDER
            else -> {
                val error = "[존재할 수 없는 case]" +
                    "SummaryTempCarModel/SummaryCarModel 둘다 아닌 item: $item"
                ErrorHandler.handleError(IllegalArgumentException(error))
                // Returning a valid id keeps the list rendering after the error is reported.
                CAR_HOLDER
            }
        }
    }

    /**
     * Both holder kinds are cast up to the adapter's holder type; the cast is unchecked because
     * holder type parameters are erased at runtime.
     */
    override fun createHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding, BaseSummaryCarModel> {
        return when (viewType) {
            CAR_HOLDER -> {
                CarViewHolder(parent)
            }
            TEMP_CAR_HOLDER -> {
                TempCarViewHolder(parent)
            }
            else -> {
                val error = "[존재할 수 없는 case]$viewType"
                ErrorHandler.handleError(IllegalArgumentException(error))
                CarViewHolder(parent)
            }
        } as BindingViewHolder<out ViewDataBinding, BaseSummaryCarModel>
    }

    override fun setItems(items: List<BaseSummaryCarModel>) {
        // The diff compares the currently held items against the incoming list, so allItems must
        // still hold the old list here.
        super.updateItems(items, CarSummaryDiffCallback(allItems, items))
    }

    inner class CarViewHolder(parent: ViewGroup) : BindingViewHolder<MainDrawerBinding4, SummaryCarModel>(parent, R.layout.item_menu_my_car) {

        override fun bind2(data: SummaryCarModel) {
            binding.setSummaryCar(data)
            binding.setViewModel(viewModel)
        }
    }

    inner class TempCarViewHolder(parent: ViewGroup) : BindingViewHolder<MainDrawerBinding5, SummaryTempCarModel>(parent, R.layout.item_menu_my_car_temp) {

        override fun bind2(data: SummaryTempCarModel) {
            binding.setSummaryCar(data)
            // The temp layout names its view model variable drawerModel, unlike the regular row's
            // viewModel.
            binding.setDrawerModel(viewModel)
        }
    }
}
