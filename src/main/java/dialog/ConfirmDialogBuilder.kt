/*
 * Collects the title, message and button labels, and applies them to a new ConfirmDialog only when
 * show() runs. A setter called after show() does not reach the dialog already shown. A null label
 * is never passed to the dialog, but the title and message are passed even when null.
 */
package dialog

import android.content.Context
import androidx.annotation.StringRes
import io.reactivex.Maybe

/**
 * Builds and shows a ConfirmDialog; show() gives the positive answer, or completes empty when the
 * user declines or dismisses it.
 */
class ConfirmDialogBuilder(private val context: Context) {
    private var title: CharSequence? = null
    private var message: CharSequence? = null
    private var positiveText: CharSequence? = null
    private var negativeText: CharSequence? = null

    fun title(title: CharSequence?) = apply { this.title = title }

    fun message(message: CharSequence?) = apply { this.message = message }

    fun setMessage(message: CharSequence?) = message(message)

    fun positiveText(@StringRes textId: Int) = apply { positiveText = context.getText(textId) }

    fun positiveButton(@StringRes textId: Int) = positiveText(textId)

    fun setPositiveText(text: CharSequence) = apply { positiveText = text }

    fun negativeText(@StringRes textId: Int) = apply { negativeText = context.getText(textId) }

    fun negativeButton(@StringRes textId: Int) = negativeText(textId)

    fun setNegativeText(text: CharSequence) = apply { negativeText = text }

    fun show(): Maybe<Unit> {
        val dialog = ConfirmDialog(context)
        dialog.setTitle(title)
        dialog.setMessage(message)
        positiveText?.let { dialog.setPositiveText(it) }
        negativeText?.let { dialog.setNegativeText(it) }
        dialog.show()
        // Values of false are filtered out. firstElement takes the first true, ends the Maybe with
        // it, and maps it to Unit.
        return dialog.confirmations().filter { it }.firstElement().map { }
    }
}
