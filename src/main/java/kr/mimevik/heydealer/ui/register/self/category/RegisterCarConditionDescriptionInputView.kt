/*
 * Wraps a text field and a confirm button as one input view. Each text change flows through the
 * input property, which keeps the button enabled only for non-empty text and notifies
 * inputUpdateAction. The button is shown only while the field has focus. Its click is checked
 * against the required flag before it is passed to onInputClickListener.
 */
package kr.mimevik.heydealer.ui.register.self.category

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import app.view.base.BaseBindingView
import app.databinding.CarInfoBaseBinding
import app.binding.adapter.showKeyboard
import kr.mimevik.heydealer.R
import app.util2.Toaster

class RegisterCarConditionDescriptionInputView(context: Context, attrs: AttributeSet) : BaseBindingView<CarInfoBaseBinding>(R.layout.view_register_car_condition_description_input, context, attrs) {

    /**
     * When true, a button click with blank or whitespace-only input is rejected.
     */
    var required = true

    var input: String? = null
        set(value) {
            // Skipping equal text stops the setter from rewriting text that came from the watcher
            // below, which would fire the watcher again.
            if (binding.carNumber.text.toString() != value) binding.carNumber.setText(value)
            binding.carNumberHash.isEnabled = !value.isNullOrEmpty()
            // A null value still updates the text and the button state, but it keeps the old
            // stored value and skips the callback.
            if (value != null) {
                field = value
                inputUpdateAction?.invoke()
            }
        }

    var inputUpdateAction: (() -> Unit)? = null

    var onInputClickListener: OnClickListener? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.RegisterCarConditionDescriptionInputView).apply {
            // Reads the styleable's attribute at index 0; if it is absent, the field gets an empty
            // hint.
            binding.carNumber.hint = this.getString(0) ?: ""

            this.recycle()
        }

        binding.carNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Routes every keystroke through the input setter, so button state and the
                // callback follow typing.
                input = s?.toString()
            }
        })

        binding.carNumber.setOnFocusChangeListener { _, hasFocus ->
            updateInputVisibility(hasFocus)
        }

        binding.carNumberHash.setOnClickListener { view ->
            onInputButtonClick(view)
        }
    }

    private fun updateInputVisibility(hasFocus: Boolean) {
        binding.carNumberHash.visibility = if (hasFocus) View.VISIBLE else View.GONE
    }

    private fun onInputButtonClick(view: View) {
        // A required input that is only whitespace is cleared and rejected
        if (required && input?.trim()?.isEmpty() == true) {
            // Clearing fires the text watcher, which sets input to "" and disables the button.
            binding.carNumber.text?.clear()
            showToast(R.string.toast_message_text_not_inputted)
            return
        }

        // Reached only after validation; when required is false, any input passes.
        onInputClickListener?.onClick(view)
    }

    private fun showToast(textId: Int) = Toaster.showDefaultRes(textId)

    fun showKeyboard() {
        binding.carNumber.showKeyboard()
    }
}
