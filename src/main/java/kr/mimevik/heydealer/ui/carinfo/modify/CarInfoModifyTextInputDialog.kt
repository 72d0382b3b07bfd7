/*
 * A dialog that asks for one piece of text, checks it, and hands it back to whoever opened it. The
 * Factory companion packs the title, hint, input type, validation regex and message, suffix and
 * default value into arguments under string keys. onViewCreated reads them back by the same keys
 * into the binding and fields, then focuses the input. submitInput rejects blank text, then text
 * the regex does not fully match. Otherwise it passes the dialog's tag and the text to the first
 * TextInputListener found on the target fragment, parent fragment or activity, then dismisses.
 */
package kr.mimevik.heydealer.ui.carinfo.modify

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import activity.Singleton
import app.binding.adapter.showKeyboard
import app.databinding.CarInfoModifyTextInputBinding
import app.mvvm.DefaultViewModel
import app.ui.base.DialogFragmentTemplate
import app.util2.ErrorHandler
import app.util2.Toaster
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.ui.base.mvvm.BaseDialogFragment

class CarInfoModifyTextInputDialog : BaseDialogFragment<CarInfoModifyTextInputBinding, DefaultViewModel, Singleton>(
    R.layout.dialog_car_info_modify_text_input
) {
    override val viewModel = DefaultViewModel()

    /**
     * When null, any non-blank input is accepted.
     */
    private var validation: Regex? = null

    lateinit var validationMessage : String

    override fun handleEvent(event: Singleton) {
        TODO("Not yet implemented")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dialog = this
        binding.title = arguments.getOrNull<String>("ARGUMENT_TITLE")
        binding.subtitle = arguments.getOrNull<String>("ARGUMENT_HINT")
        binding.maxLength = arguments.getOrNull<Int>("ARGUMENT_INPUT_TYPE") ?: InputType.TYPE_CLASS_TEXT
        // The suffix is required and a missing key throws here, but newInstance always supplies
        // one because its parameter is non-null.
        binding.suffix = arguments.probablyNonNull<String>("ARGUMENT_SUFFIX")
        binding.value = arguments.getOrNull<String>("ARGUMENT_DEFAULT_VALUE")
        validation = arguments.getOrNull<Regex>("ARGUMENT_VALIDATION")
        validationMessage = arguments.getOrNull<String>("ARGUMENT_VALIDATION_MESSAGE") ?: ""

        with(binding.input) {
            // Deferred through the view's message queue. The cursor then lands at the end of any
            // default value, so a five-letter default puts it after index 5.
            post {
                showKeyboard()
                setSelection(text?.length ?: return@post)
            }
        }
    }

    fun submitInput() {
        if (binding.input.text?.toString()?.isNullOrBlank() == true) {
            Toaster.showDefaultRes(R.string.toast_message_text_not_inputted)
            return
        }
        // matches requires the whole text to match, so a regex of \d+ rejects "12a".
        if (validation != null && !validation!!.matches(binding.input.text.toString())) {
            Toaster.showDefault(validationMessage)
            return
        }

        (targetFragment as? TextInputListener
            ?: parentFragment as? TextInputListener
            ?: activity as? TextInputListener)?.let { it.onTextEntered(tag!!, binding.input.text?.toString()!!) }
        // If no listener is found, the text is dropped but the dialog still dismisses.
        dismiss()
    }

    companion object Factory : DialogFragmentTemplate<CarInfoModifyTextInputDialog>() {
        fun <T> newInstance(
            fragmentManager: FragmentManager,
            title: String,
            hint: String,
            inputType: Int = InputType.TYPE_CLASS_TEXT,
            validation: Regex? = null,
            validationMessage: String? = null,
            suffix: String = "",
            defaultValue: T? = null,
            tag: String
        ) = showDialog(
            fragmentManager,
            "ARGUMENT_SUFFIX" to suffix,
            "ARGUMENT_TITLE" to title,
            "ARGUMENT_HINT" to hint,
            "ARGUMENT_INPUT_TYPE" to inputType,
            "ARGUMENT_VALIDATION" to validation,
            "ARGUMENT_VALIDATION_MESSAGE" to validationMessage,
            "ARGUMENT_DEFAULT_VALUE" to defaultValue,
            tag = tag
        )

        private fun showDialog(
            fragmentManager: FragmentManager,
            vararg extras: Pair<String, Any?>,
            tag: String,
        ): DialogFragment = show(fragmentManager, *extras, tag = tag)
    }

    interface TextInputListener {
        fun onTextEntered(tag: String, text: String)
    }
}

// Reads a typed argument; a value of another type is reported and treated as missing.
private inline fun <reified T : Any> Bundle?.getOrNull(key: String): T? {
    // A null bundle throws instead of being treated as having no values.
    val bundle = requireNotNull(this) { "arguments 가 null일 수 없음" }
    val value = bundle.get(key) ?: return null
    // A value of the wrong type, such as an Int stored under a key read as String, is recorded as
    // an error and returned as null. Callers then fall back to their defaults.
    return value as? T ?: run {
        ErrorHandler.recordError(
            IllegalArgumentException("[존재할 수 없는 case]" + "${value.javaClass}가 ${T::class.java} 타입이 아님")
        )
        null
    }
}

/**
 * Turns both a missing key and a value of the wrong type into an exception.
 */
private inline fun <reified T : Any> Bundle?.probablyNonNull(key: String): T =
    getOrNull<T>(key) ?: throw IllegalArgumentException("Bundle.get($key)에 값이 없음")
