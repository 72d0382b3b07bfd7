@file:JvmName("EditTextKt")

package app.binding.time

import android.telephony.PhoneNumberFormattingTextWatcher
import android.widget.EditText
import androidx.databinding.BindingAdapter

@BindingAdapter("phoneNumberFormatting")
fun EditText.setPhoneNumberFormatting(isFormatting: Boolean?) {
    // Null leaves the listeners unchanged.
    isFormatting?.let {
        if (it) {
            addTextChangedListener(phoneNumberWatcher)
        } else {
            removeTextChangedListener(phoneNumberWatcher)
        }
    }
}

/**
 * One instance is shared by every bound field, so removal matches what was added.
 */
private val phoneNumberWatcher = PhoneNumberFormattingTextWatcher()
