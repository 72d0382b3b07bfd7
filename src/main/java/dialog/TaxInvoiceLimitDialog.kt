/*
 * Asks for the limit in a number-only field and delivers it as an Int on OK.
 */
package dialog

import android.content.Context
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import kr.mimevik.heydealer.R

/** Re-input of the tax invoice limit (만원), emitted as a number. */
class TaxInvoiceLimitDialog(context: Context) : ReinputDialog<Int>(context) {

    override fun build(builder: AlertDialog.Builder, deliver: (Int) -> Unit) {
        val input = EditText(context).apply { inputType = InputType.TYPE_CLASS_NUMBER }
        // If the text is empty or too large for Int, toIntOrNull gives null and nothing is
        // delivered. The stream then completes empty when the dialog closes.
        builder.setTitle(R.string.register_reinput_title_tax_invoice_limit)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                input.text.toString().toIntOrNull()?.let(deliver)
            }
    }
}
