/*
 * Binding adapter that adds or removes the platform's phone number formatting watcher on an
 * EditText, keeping one watcher per field in a weak map.
 */
@file:JvmName("EditTextKt")

package app.binding.time

import android.telephony.PhoneNumberFormattingTextWatcher
import android.widget.EditText
import androidx.databinding.BindingAdapter
import java.util.WeakHashMap

@BindingAdapter("phoneNumberFormatting")
fun EditText.setPhoneNumberFormatting(isFormatting: Boolean?) {
    // A null binding value leaves the field unchanged; false removes a watcher only if one was
    // stored.
    isFormatting?.let {
        if (it) {
            addTextChangedListener(phoneNumberWatchers.getOrPut(this) { PhoneNumberFormattingTextWatcher() })
        } else {
            phoneNumberWatchers.remove(this)?.let { watcher -> removeTextChangedListener(watcher) }
        }
    }
}

/**
 * One instance is kept per bound field, so removal matches what was added.
 */
private val phoneNumberWatchers = WeakHashMap<EditText, PhoneNumberFormattingTextWatcher>()
