/*
 * Gives each registration step view a shared flow, while subclasses supply the display, validation
 * and failure handling. submitValue checks isValid, then either reports the step model and value
 * to the complete listener or calls onValidationFailed. Any initial value is pushed into the view
 * through setValueInternal whenever the view attaches to a window.
 */
package kr.mimevik.heydealer.ui.register.self.view.inputitem

import android.content.Context
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import app.binding.adapter.showKeyboard
import app.view.base.BaseBindingView
import kr.mimevik.heydealer.enums.RegisterStepModel

/**
 * 입력 스탭을 구현하기 위한 view 를 위한 기본 클래스
 */
abstract class BaseInputItem<B : ViewDataBinding, D : Any>(
    layoutId: Int,
    context: Context,
    private val stepModel: RegisterStepModel,
    private val completeListener: CompleteListener,
    private val initialValue: D? = null
) : BaseBindingView<B>(layoutId, context) {

    /**
     * Declared as a fun interface so that callers can pass a lambda. The value is typed Any
     * because one listener serves steps whose value types differ.
     */
    fun interface CompleteListener {
        fun onStepCompleted(model: RegisterStepModel, value: Any)
    }

    open fun onFocus() {
    }

    open fun onDetach() {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This runs on every attach, not only the first, so re-attaching resets the display to the
        // initial value. A null initial value skips it.
        initialValue?.let { setValueInternal(it) }
    }

    protected abstract fun setValueInternal(value: D)

    protected abstract fun isValid(value: D): Boolean

    protected abstract fun onValidationFailed()

    protected open fun submitValue(value: D) {
        if (isValid(value)) {
            this@BaseInputItem.completeListener.onStepCompleted(stepModel, value)
        } else {
            onValidationFailed()
        }
    }

    protected fun openKeyboard(editText: EditText) {
        editText.showKeyboard()
    }
}
