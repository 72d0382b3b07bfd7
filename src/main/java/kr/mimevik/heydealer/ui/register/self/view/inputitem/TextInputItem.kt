/*
 * Free-text input item built on an EditText inside two cards. A TextWatcher keeps the label and
 * the selected state matched to whether the field is empty. Tapping the left card submits the
 * text, or prompts for input when the field is empty. If the attribute has defaultText, that text
 * becomes a title, and tapping the label submits it straight away. Every submission goes through
 * submitText, which hides the keyboard, clears focus and trims the text before submitValue.
 */
package kr.mimevik.heydealer.ui.register.self.view.inputitem

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import app.databinding.EditCardBinding
import app.binding.adapter.hideKeyboard
import app.binding.adapter.showKeyboard
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.enums.RegisterStepModel
import kr.mimevik.heydealer.model.CarRegisterInputAttributeModel
import app.util2.Toaster

class TextInputItem(
    context: Context,
    step: RegisterStepModel,
    private val inputAttribute: CarRegisterInputAttributeModel.Attribute,
    completeListener: BaseInputItem.CompleteListener,
    value: String?
) : BaseInputItem<EditCardBinding, String>(R.layout.view_input_multi_text, context, step, completeListener, value), InputItemTag {

    init {
        binding.setSubtitle(inputAttribute.placeholder)
        // Must run before bindListeners only to set the title. The label click it installs does
        // not depend on the TextWatcher.
        setNothingToReport(inputAttribute.defaultText)
        bindListeners()
    }

    private fun bindListeners() {
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val isEmpty = s.isNullOrEmpty()
                // The label shows only while the field is empty, so the default-text shortcut
                // disappears as soon as the user types.
                binding.label.visibility = if (isEmpty) View.VISIBLE else View.GONE
                binding.setSelected(!isEmpty)
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
        binding.input.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Losing focus does not reset the stroke color. It stays blue after the first
                // focus.
                binding.rightCard.setStrokeColor(context.getColor(R.color.blue))
            }
        }
        binding.leftCard.setOnClickListener {
            // TextUtils.isEmpty treats "   " as not empty, so whitespace gets past this check and
            // is only trimmed in submitText.
            if (TextUtils.isEmpty(binding.input.text)) {
                Toaster.showDefault("내용을 입력해주세요.")
                binding.input.showKeyboard()
            } else {
                submitText(binding.input.text.toString())
            }
        }
    }

    override fun onFocus() {
        // Focusing has no effect unless autoFocus is set.
        if (inputAttribute.autoFocus) {
            binding.input.showKeyboard()
            binding.rightCard.setStrokeColor(context.getColor(R.color.blue))
        }
    }

    override fun setValueInternal(value: String) {
        binding.input.apply {
            setText(value)
            // Puts the cursor at the end. For "abc", the selection goes to 3. setText also fires
            // the TextWatcher, so the label and the selected state update to match.
            setSelection(value.length)
        }
    }

    private fun setNothingToReport(text: String?) {
        // Without defaultText there is no title and no label click handler.
        text ?: return
        binding.setTitle("$text >")
        binding.label.setOnClickListener {
            // Filling the input first makes the TextWatcher hide the label before the text is
            // submitted.
            binding.input.setText(text)
            submitText(text)
        }
    }

    protected fun submitText(input: String) {
        hideKeyboard()
        binding.input.clearFocus()
        // Trimming means input of only spaces is submitted as "". isValid returns false for that,
        // and onValidationFailed shows nothing.
        submitValue(input.trim())
    }

    override fun isValid(value: String): Boolean {
        return value.isNotEmpty()
    }

    override fun onValidationFailed() {
    }
}
