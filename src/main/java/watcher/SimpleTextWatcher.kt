package watcher

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher whose callbacks all default to doing nothing, so a watcher overrides only the one
 * it needs.
 */
interface SimpleTextWatcher : TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(editable: Editable) = Unit
}
