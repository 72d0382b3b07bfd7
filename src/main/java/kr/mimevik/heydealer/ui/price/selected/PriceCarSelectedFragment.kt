/*
 * Shows a car price list for a chosen filter and lets the user change the car, filter and sort
 * order through dialogs. Header and list data flow from the view model's LiveData into the
 * adapter. Event flows from the view model open the matching dialog. Each dialog's listener
 * callback, implemented here, passes the user's choice back to the view model.
 */
package kr.mimevik.heydealer.ui.price.selected

import activity.Singleton
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.ui.base.FragmentTemplate
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PriceSelectedBinding
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.enums.PriceOrderTypeModel
import kr.mimevik.heydealer.model.CarMetaModel
import kr.mimevik.heydealer.model.PriceFilterInfoModel
import kr.mimevik.heydealer.ui.price.dialog.PriceFilterDialogFragment
import kr.mimevik.heydealer.ui.price.dialog.meta.PriceCarMetaDialogFragment
import kr.mimevik.heydealer.ui.price.dialog.order.PriceOrderDialogFragment
import ui.price.adapter.PriceCarSelectedAdapter

@AndroidEntryPoint
class PriceCarSelectedFragment : Hilt_PriceCarSelectedFragment<PriceSelectedBinding, PriceCarSelectedViewModel, Singleton>(
    R.layout.fragment_price_car_selected,
), PriceCarMetaDialogFragment.SelectionListener, PriceFilterDialogFragment.FilterListener, PriceOrderDialogFragment.OrderTypeListener {

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * but is cleared when the fragment is destroyed.
     */
    override val viewModel: PriceCarSelectedViewModel by viewModels()

    override fun releaseResources() = Unit

    /**
     * Lazy creation keeps one adapter per fragment instance, and it is reused if the view is
     * recreated.
     */
    private val adapter: PriceCarSelectedAdapter by lazy {
        PriceCarSelectedAdapter(viewModel)
    }

    override fun onOrderTypeSelected(selectedOrderType: PriceOrderTypeModel) {
        viewModel.setPriceOrderType(selectedOrderType)
    }

    override fun handleViewEvent(event: Singleton) {
        TODO("Not yet implemented")
    }

    override fun onCarMetaSelected(model: CarMetaModel.Model, grade: CarMetaModel.Grade?) {
        viewModel.selectModelGrade(model, grade)
    }

    override fun onFilterSelected(priceFilterInfo: PriceFilterInfoModel) {
        viewModel.setPriceFilterInfo(priceFilterInfo)
    }

    private fun setupRecyclerView() = with(binding.listView) {
        // Inside with(), a plain adapter would mean the RecyclerView's own property, so the
        // qualified this is needed to reach the fragment's field.
        adapter = this@PriceCarSelectedFragment.adapter
    }

    private fun showPriceFilterDialog(model: PriceFilterInfoModel) {
        PriceFilterDialogFragment.show(childFragmentManager, model)
    }

    private fun showPriceCarMetaDialog(model: PriceFilterInfoModel) {
        // Only the model part of the filter info is handed to the car meta dialog.
        PriceCarMetaDialogFragment.show(childFragmentManager, model.model)
    }

    private fun showPriceOrderDialog(model: PriceOrderTypeModel) {
        PriceOrderDialogFragment.show(childFragmentManager, model)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is attached before the observers start, so the first header and item
        // emissions reach a list that is already bound.
        setupRecyclerView()

        withViewModel {
            priceInfoData.observeLiveData(adapter::setHeader)
            priceCarsData.observeLiveData(adapter::setItems)

            filterSelectEvents.observeFlow { showPriceFilterDialog(it) }
            filterCopyEvents.observeFlow { showPriceCarMetaDialog(it) }
            filterRefreshEvents.observeFlow { showPriceCarMetaDialog(it) }
            orderTypeEvents.observeFlow { showPriceOrderDialog(it) }
        }
    }

    companion object : FragmentTemplate<PriceCarSelectedFragment>() {
        fun newInstance(priceFilterInfo: PriceFilterInfoModel) =
            PriceCarSelectedFragment().apply {
                // bundleOf accepts only Parcelable, Serializable or other bundle-supported types,
                // and throws IllegalArgumentException at runtime otherwise. The key string must
                // match wherever the filter is read back.
                arguments = bundleOf("KEY_PRICE_FILTER_INFO" to priceFilterInfo)
            }
    }
}
