/*
 * Binds an EditText to an Int and shows it with locale grouping separators while the user types.
 * bindValue sets up the field: a digit key listener, a length limit, and a TextWatcher. The
 * watcher records the text before each edit. It flags when the user has deleted only a separator,
 * then notifies the binding. formatText takes a value from parseValue, reads that flag, rewrites
 * the text and moves the cursor. The isUpdating and isDeleting flags are top-level, so every
 * EditText that uses these functions shares them.
 */
@file:JvmName("GroupingInputKt")

package app.binding.adapter

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.databinding.InverseBindingListener
import app.util2.ErrorHandler
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlin.math.max

private val symbols = DecimalFormatSymbols.getInstance()

val groupingSeparator: String = symbols.groupingSeparator.toString()

private val decimalFormat: DecimalFormat = DecimalFormat("#,###", symbols)

/**
 * formatText sets this while it rewrites the text. Its own edit then skips separator detection in
 * the watcher, and a nested formatText call returns at once.
 */
private var isUpdating = false
private var isDeleting = false

fun EditText.formatText(textNumeric: Int) {
    if (isUpdating) {
        return
    }

    // A value of 0 empties the field, so "0" or a lone "-" is shown as blank.
    if (textNumeric == 0 && this.text.toString().isNotEmpty()) {
        setText("")
        return
    }

    var number = textNumeric
    if (isDeleting) {
        // A grouping separator was deleted: drop the digit in front of the cursor instead
        isDeleting = false
        // Example: the user deletes the comma in "1,234". The text becomes "1234" with the cursor
        // at 1. No separators lie before it, so deleteIndex is 0 and the value becomes 234.
        val separatorsBefore = this.text.subSequence(0, selectionEnd).count { it == symbols.groupingSeparator }
        val deleteIndex = max(selectionEnd - 1 - separatorsBefore, 0)
        val text = textNumeric.toString().replaceRange(deleteIndex, deleteIndex + 1, "")
        number = if (text.isEmpty()) 0 else text.toInt()
    }

    val str = decimalFormat.format(number)
    if (str != this.text.toString() && number != 0) {
        isUpdating = true

        val previousLength = this.text.length
        // With the cursor at the end it stays at the end: typing 9 into "999" gives "9,999" and
        // cursor 5. Otherwise the cursor moves one place to follow an added or removed separator.
        val newPosition = when {
            selectionEnd == previousLength -> {
                str.length
            }
            str.length > previousLength -> {
                selectionEnd + 1
            }

            str.length < previousLength -> {
                selectionEnd - 1
            }

            else -> {
                selectionEnd
            }
        }

        if (this.text.isEmpty()) {
            setText(str)
        } else {
            this.text.replace(0, this.text.length, str, 0, str.length)
        }

        // newPosition comes from the old selection, so it is clamped to the new text length.
        setSelection(newPosition.coerceIn(0, this.text.length))

        isUpdating = false
    }
}

fun EditText.parseValue(): Int {
    return try {
        val text = this.text.toString()
        if (text.isEmpty() || text == "-") 0 else parseDigits(text)
    } catch (t: Throwable) {
        ErrorHandler.recordError(t)
        0
    }
}

private fun parseDigits(s: String): Int {
    val cleaned = s.replace(groupingSeparator, "")
    // Minus signs collapse into one leading sign, so "-1-2" parses as -12. A "-" that is not first
    // is kept, so toInt fails.
    val text = if (cleaned.startsWith("-")) {
        "-" + cleaned.replace("-", "")
    } else {
        cleaned
    }
    return text.toInt()
}

fun EditText.bindValue(attrChange: InverseBindingListener) {
    keyListener =
        DigitsKeyListener.getInstance("1234567890$groupingSeparator-")
    // The 11-character limit is added unless a length filter of 11 or less already exists. Any
    // existing filter stays, so the smaller limit wins.
    val filter = filters?.firstOrNull { it is InputFilter.LengthFilter } as? InputFilter.LengthFilter
    if (filter == null || filter.max > 11) {
        filters = filters + InputFilter.LengthFilter(11)
    }
    addTextChangedListener(object : TextWatcher {
        private var previousValue = 0
        private var previousText = ""

        // True when only a grouping separator was removed right at the cursor
        private val isSeparatorDeleted: Boolean
            get() {
                val numericValue = this@bindValue.parseValue()
                val lastIndex =
                    previousText.lastIndexOf(groupingSeparator)
                // A separator deletion means three things hold: the text got shorter, the value
                // did not change, and the cursor sits where the last separator of the previous
                // text was.
                return this@bindValue.text.length < previousText.length &&
                        numericValue == previousValue &&
                        lastIndex == this@bindValue.selectionEnd
            }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Snapshot taken before every edit, read by isSeparatorDeleted after it.
            previousText = this@bindValue.text.toString()
            previousValue = this@bindValue.parseValue()
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            if (!isUpdating) {
                isDeleting = isSeparatorDeleted
            }
            // Runs for every change, including the rewrite that formatText makes.
            attrChange.onChange()
        }
    })
}

fun EditText.showKeyboard() {
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(
        this,
        0
    )
}
