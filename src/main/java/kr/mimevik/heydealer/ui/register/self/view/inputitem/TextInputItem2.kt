/*
 * Provides a single-field step that accepts either free text or a number, choosing one of two edit
 * fields by inputType. In number mode the value comes from the numberInput field bound to the
 * layout's counter; otherwise it is the field's trimmed text. Both the keyboard's Done action and
 * a click on the card call getText, which hides the keyboard, and then submitValue. A failed check
 * shows the validation message as an error and reopens the keyboard. Public setters adjust the
 * description, info text, line colour and length limit, and an optional external watcher receives
 * text changes.
 */
package kr.mimevik.heydealer.ui.register.self.view.inputitem

import android.content.res.ColorStateList
import android.text.InputFilter
import android.text.InputType
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.annotation.ColorRes
import androidx.databinding.ObservableField
import app.binding.adapter.hideKeyboard
import app.binding.adapter.setOnClickAction
import app.binding.adapter.setTextColorIfPositive
import app.databinding.HeyDealerEditBinding
import watcher.SimpleTextWatcher
import app.ui.HostView.ContextHost
import app.util2.Toaster
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.enums.RegisterStepModel

/**
 * 일반적인 형식의 text 입력 view 클래스
 */
open class TextInputItem2(
    context: ContextHost,
    step: RegisterStepModel,
    hint: String,
    private val validationMessage: String,
    completeListener: BaseInputItem.CompleteListener,
    initValue: String? = null,
    private val inputType: Int = InputType.TYPE_CLASS_TEXT
) : BaseInputItem<HeyDealerEditBinding, String>(
    R.layout.view_input_single_text,
    context.activity,
    step,
    completeListener,
    initValue
),
    InputItemTag {

    /**
     * Bound to the layout's counter in init. In number mode getText and setValueInternal use this
     * field, not the edit field's contents.
     */
    private val numberInput = ObservableField<Int>()

    /**
     * Resolved on first use. Only an inputType exactly equal to TYPE_CLASS_NUMBER selects
     * editText2, so a number class combined with variation flags falls back to editText1.
     */
    val editText: EditText by lazy {
        when (inputType) {
            InputType.TYPE_CLASS_NUMBER -> binding.editText2
            else -> binding.editText1
        }
    }

    /**
     * text watcher
     */
    private var textWatcher: SimpleTextWatcher? = null

    init {
        binding.setLabel(hint)
        binding.setMaxLength(inputType)
        binding.setCounter(numberInput)
        // Flushes the pending bindings now, so label, length and counter are applied before the
        // listeners are attached.
        binding.executePendingBindings()
        addListeners()
        // 숫자와 ',' 이외의 문자가 포함된 입력은 거부
        binding.editText2.filters = binding.editText2.filters.plus(
            InputFilter { source, start, end, dest, dstart, dend ->
                for (c in source) {
                    // Any character in the inserted text other than a digit or a comma rejects the
                    // whole insertion. For example, pasting "1,2a" inserts nothing, while
                    // returning null keeps the text as typed.
                    if (!Character.isDigit(c) && c != ',') return@InputFilter ""
                }
                null
            }
        )
    }

    /**
     * 설명글 텍스트
     */
    fun setDescText(description: String) {
        binding.setInputText(description)
        binding.executePendingBindings()
    }

    /**
     * 설명글 폰트 컬러
     */
    fun setDescTextColor(@ColorRes colorRes: Int) {
        binding.text1.setTextColor(resources.getColor(colorRes, null))
    }

    /**
     * 설명글 표출 유무
     */
    fun setDescTextVisibility(isHide: Boolean) {
        binding.setEnabled(isHide)
        binding.executePendingBindings()
    }

    /**
     * 정보성 텍스트 글씨 컬러
     */
    fun setInfoColor(@ColorRes colorRes: Int) {
        binding.text2.setTextColorIfPositive(colorRes)
    }
    /**
     * 정보성 텍스트.
     * */
    fun setInfoText(text: CharSequence) {
        binding.setHintMessage(text)
    }
    /**
     * 선 색깔
     */
    fun setInputLineColor(@ColorRes colorRes: Int) {
        val colorState = ColorStateList.valueOf(resources.getColor(colorRes, null))
        editText.backgroundTintList = colorState
    }
    /**
     * 최대 글자 수 제한.
     */
    fun setInputMaxLength(length: Int) {
        // Replaces the whole filter array. In number mode this drops the digit-and-comma filter
        // added in init.
        editText.filters = arrayOf(InputFilter.LengthFilter(length))
    }
    /**
     * text watcher
     */
    fun setSimpleTextWatcher(simpleTextWatcher: SimpleTextWatcher) {
        textWatcher = simpleTextWatcher
    }

    private fun addListeners() {
        editText.addTextChangedListener(object : SimpleTextWatcher {
            override fun onTextChanged(sequence: CharSequence, p1: Int, p2: Int, p3: Int) {
                // The visible flag follows whether the field has text, and the external watcher is
                // notified after it.
                binding.setVisible(sequence.isNotEmpty())
                textWatcher?.onTextChanged(sequence, p1, p2, p3)
            }
        })

        // Only the Done action is consumed. Other actions return false so the default handling
        // still runs.
        editText.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    submitValue(getText())
                    true
                }
                else -> false
            }
        }

        binding.card.setOnClickAction { submitValue(getText()) }
    }

    /**
     * Hides the keyboard on every call. In number mode an unset counter gives "", for example.
     */
    fun getText(): String {
        hideKeyboard()
        return when (inputType) {
            InputType.TYPE_CLASS_NUMBER -> numberInput.get()?.toString().orEmpty()
            else -> editText.text.toString().trim()
        }
    }

    override fun onValidationFailed() {
        // Reopens the keyboard after the message, because getText hid it before validation.
        Toaster.showError(validationMessage)
        openKeyboard(editText)
    }

    override fun onFocus() {
        openKeyboard(editText)
        // Places the cursor after the existing text.
        editText.setSelection(editText.text.length)
    }

    /**
     * Checks the widget's actual inputType, not the constructor argument. "12" passes, while "0"
     * fails the > 0 test and "" throws, is handled, and fails.
     */
    override fun isValid(value: String) = when (editText.inputType) {
        InputType.TYPE_CLASS_NUMBER -> {
            try {
                value.toInt() > 0
            } catch (e: NumberFormatException) {
                handleError(e)
                false
            }
        }
        else -> value.isNotEmpty()
    }

    override fun setValueInternal(value: String) {
        when (inputType) {
            // Text that does not parse, such as "abc", sets the counter to 0.
            InputType.TYPE_CLASS_NUMBER -> numberInput.set(value.toIntOrNull() ?: 0)
            else -> {
                editText.setText(value)
                // Moves the cursor to the end of the restored text.
                editText.setSelection(value.length)
            }
        }
    }
}
