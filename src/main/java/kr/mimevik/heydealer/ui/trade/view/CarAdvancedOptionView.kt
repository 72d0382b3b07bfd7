/*
 * Custom view that passes a list of advanced options to AdvancedOptionViewModel and binds that
 * ViewModel to its layout. When the view attaches to a window, it starts collecting option-content
 * events and shows each one in a dialog.
 */
package kr.mimevik.heydealer.ui.trade.view

import android.content.Context
import android.util.AttributeSet
import event.EmptyEvent
import app.prefs.DialogHelper
import kr.mimevik.heydealer.R
import kr.mimevik.library.model.AdvancedOptionModel
import app.databinding.TradeViewBinding

class CarAdvancedOptionView(
    context: Context,
    attrs: AttributeSet?
) : BaseCarAdvancedOptionView<TradeViewBinding, AdvancedOptionViewModel, AdvancedOptionViewModel.SavedState, EmptyEvent>(R.layout.view_car_advanced_options, context, attrs) {

    override lateinit var viewModel: AdvancedOptionViewModel

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        withViewModel { viewModel ->
            viewModel.optionContents.collectEvents { optionContent ->
                DialogHelper.showOptionDialog(context, optionContent)
            }
        }
    }

    fun setOptionList(options: List<AdvancedOptionModel>?) {
        // A null list leaves the previous options and binding unchanged.
        if (options == null) return
        viewModel.setAdvancedOptions(options)
        // The options are set before binding, so the layout reads the updated filtered lists.
        binding.setItem(viewModel)
    }

    override fun handleEvent(event: EmptyEvent) {
        TODO("Not yet implemented")
    }
}
