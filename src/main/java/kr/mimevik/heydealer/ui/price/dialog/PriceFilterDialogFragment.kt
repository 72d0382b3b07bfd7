/*
 * Shows a filter dialog whose view model reports a matching car count and a chosen filter. The
 * count is written into the layout with its number highlighted, and a chosen filter is handed to
 * the first host that implements FilterListener, after which the dialog closes. show builds the
 * dialog with the current filter info in its arguments and displays it under the class name tag.
 */
package kr.mimevik.heydealer.ui.price.dialog

import event.PriceEvent
import app.binding.adapter.accentTextFromResource
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import ui.bundle.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import kr.mimevik.heydealer.R
import app.databinding.PriceFilterBinding4
import kr.mimevik.heydealer.model.PriceFilterInfoModel

@AndroidEntryPoint
class PriceFilterDialogFragment :
    Hilt_PriceFilterDialogFragment<PriceFilterBinding4, PriceFilterViewModel, PriceEvent>(R.layout.dialog_price_filter) {

    override val viewModel by viewModels<PriceFilterViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        withViewModel {
            // carCountFlow emits PriceFilterInfoModel values, so its first emission closes the
            // dialog through filter.
            carCountFlow.observe {
                filter(it)
            }
            carCountLive.observe {
                showCount(it)
            }
        }
    }

    override fun handleEvent(event: PriceEvent) {
        TODO("Not yet implemented")
    }

    private fun filter(filterInfo: PriceFilterInfoModel) {
        // Deliver the result to the first host that implements the listener.
        val target = parentFragment as? FilterListener
            ?: targetFragment as? FilterListener
            ?: activity as? FilterListener
        target?.onFilterSelected(filterInfo)
        // The dialog is dismissed even when no host implements FilterListener, and in that case
        // the selection is dropped.
        dismiss()
    }

    private fun showCount(count: Int) {
        val countText = getString(R.string.price_filter_car_count, count)
        // The formatted string embeds count, and that same number is then coloured blue, so a
        // count of 12 highlights the substring "12".
        binding.minPriceText.setText(
            countText.accentTextFromResource(
                R.color.blue,
                count.toString(),
            ),
        )
    }

    interface FilterListener {
        fun onFilterSelected(filterInfo: PriceFilterInfoModel)
    }

    companion object {
        private val TAG = PriceFilterDialogFragment::class.java.simpleName

        fun show(
            fragmentManager: FragmentManager,
            priceFilterInfoModel: PriceFilterInfoModel,
        ) {
            val dialog = PriceFilterDialogFragment()
            dialog.arguments = bundleOf(
                "KEY_PRICE_FILTER_INFO" to priceFilterInfoModel,
            )
            dialog.show(fragmentManager, TAG)
        }
    }
}
