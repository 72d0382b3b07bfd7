/*
 * Base class for input items shown as one tappable text line. A tap calls the subclass's onSelect,
 * which starts the picker and later calls submitValue. setValueInternal is final here and always
 * draws the value through toDisplayText.
 */
package kr.mimevik.heydealer.ui.register.self.view.inputitem

import android.content.Context
import app.databinding.TextBinding
import app.binding.adapter.setOnClickAction
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.enums.RegisterStepModel

abstract class SelectTextInputItem<D : Any>(
        context: Context,
        step: RegisterStepModel,
        completeListener: BaseInputItem.CompleteListener,
        value: D? = null
) : BaseInputItem<TextBinding, D>(R.layout.view_input_select_text, context, step, completeListener, value) {

    init {
        // Every tap on the text view goes to onSelect. Subclasses choose what picker to open.
        binding.textView.setOnClickAction { onSelect() }
    }

    protected fun setText(text: CharSequence?) {
        binding.setText(text)
    }

    /**
     * Sealed with final so subclasses change only how a value is displayed, never how it is
     * applied.
     */
    final override fun setValueInternal(value: D) {
        setText(toDisplayText(value))
    }

    abstract fun onSelect()

    abstract fun toDisplayText(value: D): CharSequence?
}
