/*
 * Shows a price list of cars with a count header and routes a car model and grade choice on to the
 * activity. The view model feeds priceCars and initializeInfo to the adapter; refreshEvents opens
 * the meta dialog; onCarMetaSelected, the dialog listener method, passes the choice to
 * applyFilter; the resulting filterInfo makes PriceActivity push the selected-car fragment. A
 * back-stack listener reloads data when that fragment is popped.
 */
package kr.mimevik.heydealer.ui.price

import activity.Singleton
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.databinding.PriceBinding
import app.price.list.PriceHeaderListAdapter
import app.ui.base.FragmentTemplate
import dagger.hilt.android.AndroidEntryPoint
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.CarMetaModel
import kr.mimevik.heydealer.ui.price.dialog.meta.PriceCarMetaDialogFragment

@AndroidEntryPoint
class PriceFragment : Hilt_PriceFragment<PriceBinding, PriceViewModel, Singleton>(R.layout.fragment_price), PriceCarMetaDialogFragment.SelectionListener {
    companion object : FragmentTemplate<PriceFragment>()

    override val viewModel: PriceViewModel by viewModels()

    override fun releaseResources() = Unit

    /**
     * Built once per fragment instance and reused if the view is recreated.
     */
    private val carsAdapter by lazy { PriceHeaderListAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupAdapter()
        bindViewModel()

        // Reload when this fragment is back on top of the parent's stack
        parentFragmentManager.addOnBackStackChangedListener {
            // Only the topmost fragment is checked: pushing the selected-car fragment leaves this
            // one not last, while popping it makes this last again. last() throws on an empty
            // list.
            if (parentFragmentManager.fragments.last() is PriceFragment){
                viewModel.loadInitialData()
            }
        }
    }

    override fun handleViewEvent(event: Singleton) {
        TODO("Not yet implemented")
    }

    override fun onCarMetaSelected(model: CarMetaModel.Model, grade: CarMetaModel.Grade?) {
        viewModel.applyFilter(model, grade)
    }

    private fun setupAdapter() {
        binding.recyclerView.adapter = carsAdapter

    }

    private fun bindViewModel() {
        withViewModel {
            priceCars.observeLiveData(carsAdapter::setItems)
            // The header gets only the car count from the initial info.
            initializeInfo.observeLiveData { carsAdapter.setHeader(it.carsCount) }
            refreshEvents.observeFlow { showMetaDialog() }
            // With as?, nothing happens when the host is not PriceActivity.
            filterInfo.observeFlow { filterInfoModel ->
                (activity as? PriceActivity)?.showCarSelected(filterInfoModel)
            }
        }
    }

    private fun showMetaDialog() {
        // Shown through childFragmentManager, so the dialog is a child of this fragment.
        PriceCarMetaDialogFragment.show(childFragmentManager, null)
    }
}
