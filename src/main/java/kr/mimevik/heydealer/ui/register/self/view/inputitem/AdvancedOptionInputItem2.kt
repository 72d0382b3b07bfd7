/*
 * Hosts an AdvancedOptionInputItem inside the options step card and forwards the options it
 * reports to the base class's submitValue. The inner view receives this binding's no-option label
 * and button, plus a callback that mirrors its selection state into the binding. Validation always
 * passes, setting a value does nothing, and no initial value is passed to the base.
 */
package kr.mimevik.heydealer.ui.register.self.view.inputitem

import android.content.Context
import app.databinding.ScratchCardBinding
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.enums.RegisterStepModel
import kr.mimevik.library.model.AdvancedOptionModel

class AdvancedOptionInputItem2 constructor(
    context: Context,
    optionList: List<AdvancedOptionModel>,
    completeListener: BaseInputItem.CompleteListener
) : BaseInputItem<ScratchCardBinding, List<AdvancedOptionModel>>(
    R.layout.view_input_options,
    context,
    RegisterStepModel.OPTIONS,
    completeListener
) {
    init {
        setOptionSelectView(optionList)
    }

    private fun setOptionSelectView(optionList: List<AdvancedOptionModel>) {
        val view = AdvancedOptionInputItem(
            context,
            binding.tvNoneOption,
            binding.mcvBtn,
            optionList,
            {
                binding.setSelected(it)
            },
            object : AdvancedOptionInputItem.OptionSelectListener {
                override fun onOptionsSelected(optionList: List<AdvancedOptionModel>) {
                    submitValue(optionList)
                }
            }
        )
        // Clearing first leaves the container holding only the newly built option view.
        binding.viewOptionContainer.removeAllViews()
        binding.viewOptionContainer.addView(view)
    }

    override fun onValidationFailed() {}
    override fun isValid(value: List<AdvancedOptionModel>) = true
    override fun setValueInternal(value: List<AdvancedOptionModel>) {}
}
