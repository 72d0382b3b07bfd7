package kr.mimevik.heydealer.ui.trade.view

import android.content.Context
import android.util.AttributeSet
import event.AdvancedOptionViewEvent
import app.prefs.DialogHelper
import kr.mimevik.heydealer.R
import kr.mimevik.library.model.AdvancedOptionModel

class CarAdvancedOptionView(
    context: Context,
    attrs: AttributeSet?
) : BaseCarAdvancedOptionView(R.layout.view_car_advanced_options, context, attrs) {

    override lateinit var viewModel: AdvancedOptionViewModel

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        withViewModel {
            // Each option content the view model emits opens one option dialog.
            observeEvent(optionContents) { optionContent ->
                DialogHelper.showOptionDialog(context, optionContent)
            }
        }
    }

    fun setOptionList(options: List<AdvancedOptionModel>?) {
        // A null list is ignored, so the options already shown and the existing binding stay as
        // they are.
        if (options == null) return
        viewModel.setAdvancedOptions(options)
        // The item is bound after the options are set, so the filtered lists it exposes come from
        // this list.
        binding.item = viewModel
    }

    override fun handleEvent(event: AdvancedOptionViewEvent) {
        TODO("Not yet implemented")
    }
}
