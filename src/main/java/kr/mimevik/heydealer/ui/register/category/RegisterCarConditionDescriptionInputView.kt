/*
 * A custom input view that pairs an edit field (etInput) with a confirm button (tvInput). Each
 * text change is written to `input`, whose setter keeps the field in sync, enables the button only
 * for non-empty text and, for non-null values, stores them and runs inputUpdateAction. The button
 * is shown only while the field has focus. Clicking it checks the required rule before passing the
 * click to onInputClickListener.
 */
package kr.mimevik.heydealer.ui.register.category

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import core.common.util.view.showSoftKeyboard
import kr.mimevik.heydealer.R
import app.databinding.CarInfoBaseBinding
import kr.mimevik.heydealer.ui.base.view.BaseBindingView

class RegisterCarConditionDescriptionInputView(
    context: Context,
    attrs: AttributeSet
) : BaseBindingView<CarInfoBaseBinding>(R.layout.view_register_car_condition_description_input, context, attrs) {

    /** 클릭리스너 : 클릭시에 상세설명 작성완료 */
    var onInputClickListener: OnClickListener? = null

    /** 셋팅된 상세설명  */
    var input: String? = null
        set(value) {
            // The text watcher assigns `input` on every change, so calling setText for identical
            // text would fire onTextChanged again and loop back into this setter.
            if (binding.etInput.text.toString() != value) {
                binding.etInput.setText(value)
            }

            binding.tvInput.isEnabled = !value.isNullOrEmpty()

            // A null value only disables the button: the stored text and inputUpdateAction are
            // left unchanged.
            value?.also {
                field = it
                inputUpdateAction?.invoke()
            }
        }

    /** 상세설명 값변경에 따른 Action */
    var inputUpdateAction: (() -> Unit)? = null

    /** 해당 View 가 필수인지 설정하는 값 */
    fun isRequired(): Boolean {
        return required
    }

    /**
     * 해당 View 가 필수인지 설정
     * @param requireOption 필수 여부
     */
    fun setRequired(requireOption: Boolean) {
        this.required = requireOption
    }

    /** Key 보여주기 */
    fun showKeyboard() {
        binding.etInput.showSoftKeyboard()
    }

    /**
     * Defaults to true, so the blank check on click applies unless setRequired(false) is called.
     */
    private var required = true

    init {
        context.obtainStyledAttributes(attrs, R.styleable.RegisterCarConditionDescriptionInputView).also {
            // Index 0 of the styleable is used as the hint; a missing attribute gives no hint
            // text.
            binding.etInput.hint = it.getString(0) ?: ""
        }.recycle()

        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                input = s?.toString()
            }
        })
        binding.etInput.setOnFocusChangeListener { _, hasFocus ->
            binding.tvInput.visibility = if (hasFocus) View.VISIBLE else View.GONE
        }
        binding.tvInput.setOnClickListener {
            // 필수 여부에 따른 내용 존재여부 체크
            if (isRequired() && input?.trim()?.isEmpty() == true) {
                // Clearing fires onTextChanged, which sets input to "" and so disables the button.
                binding.etInput.text?.clear()
                showToast(R.string.toast_message_text_not_inputted)
                return@setOnClickListener
            }

            onInputClickListener?.onClick(it)
        }
    }
}
