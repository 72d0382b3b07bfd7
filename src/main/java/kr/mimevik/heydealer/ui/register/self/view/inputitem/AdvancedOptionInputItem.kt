/*
 * Shows a list of advanced options, each holding a choice, and edits those choice fields in place
 * on the AdvancedOptionModel objects it is given. After each change the same list is pushed to the
 * binding again so the view redraws. The outside "none" button clears every option and confirms at
 * once. The send button confirms the current choices. Both paths hand the whole list to
 * completeListener. onOptionClick flips one option and then works out again whether send is
 * enabled.
 */
package kr.mimevik.heydealer.ui.register.self.view.inputitem

import android.content.Context
import android.view.View
import app.view.base.BaseBindingView
import app.databinding.AdvancedOptionBinding3
import kr.mimevik.heydealer.R
import kr.mimevik.library.enums.OptionChoiceModel
import kr.mimevik.library.model.AdvancedOptionModel
import app.binding.time.isLoaded

/**
 * The buttons are passed in from outside the layout, so this item replaces any click listeners
 * they already had.
 */
class AdvancedOptionInputItem(
        context: Context,
        private val optionNoneButton: View,
        private val sendButton: View,
        private val optionList: List<AdvancedOptionModel>,
        private val onEnableComplete: ((isEnabled: Boolean) -> Unit) = {},
        private val completeListener: OptionSelectListener
) : BaseBindingView<AdvancedOptionBinding3>(R.layout.view_input_option_select, context) {

    init {
        binding.setSelectedItem(this@AdvancedOptionInputItem)
        // Choices left null become ABSENT before the first bind, so the binding and isLoaded never
        // see a null choice.
        optionList.forEach {
            it.choice = it.choice ?: OptionChoiceModel.ABSENT
        }
        binding.setOptions(optionList)
        bindClickListeners()
        updateSendEnabled()
    }

    private fun bindClickListeners() {
        optionNoneButton.setOnClickListener {
            selectNone()
        }
        sendButton.setOnClickListener {
            confirm()
        }
    }

    private fun selectNone() {
        optionList.forEach {
            it.choice = OptionChoiceModel.ABSENT
        }
        binding.setOptions(optionList)
        // Send is enabled here directly, even though every option is now ABSENT, so it does not
        // wait for updateSendEnabled.
        optionNoneButton.isSelected = true
        sendButton.isEnabled = true
        confirm()
    }

    private fun confirm() {
        completeListener.onOptionsSelected(optionList)
    }

    private fun updateSendEnabled() {
        // Send is enabled only while at least one option reports isLoaded. The same value goes to
        // onEnableComplete.
        val isEnabled = optionList.any { it.isLoaded }
        sendButton.isEnabled = isEnabled
        onEnableComplete.invoke(isEnabled)
    }

    fun onOptionClick(option: AdvancedOptionModel) {
        // Toggles on isLoaded: an option that is loaded goes back to ABSENT, and any other option
        // becomes LOADED.
        option.choice = if (option.isLoaded) {
            OptionChoiceModel.ABSENT
        } else {
            OptionChoiceModel.LOADED
        }
        updateSendEnabled()
        binding.setOptions(optionList)
    }

    interface OptionSelectListener {

        fun onOptionsSelected(optionList: List<AdvancedOptionModel>)
    }
}
