/*
 * Shows one text field with the given hint and an optional starting text. On OK it delivers the
 * field's text as is, even when that text is empty.
 */
package dialog

import android.content.Context
import android.widget.EditText
import androidx.appcompat.app.AlertDialog

/** Re-input of a free text answer (owner, option or accident description, lease company). */
open class TextInputDialog(
    context: Context,
    private val title: String?,
    private val placeholder: String?,
) : ReinputDialog<String>(context) {

    /**
     * build reads this value when the dialog is shown, so it must be set before observe() is
     * subscribed. A null value leaves the field empty.
     */
    private var defaultText: String? = null

    fun setDefaultText(text: String?) {
        defaultText = text
    }

    override fun build(builder: AlertDialog.Builder, deliver: (String) -> Unit) {
        val input = EditText(context).apply {
            hint = placeholder
            setText(defaultText.orEmpty())
        }
        builder.setTitle(title)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ -> deliver(input.text.toString()) }
    }
}
