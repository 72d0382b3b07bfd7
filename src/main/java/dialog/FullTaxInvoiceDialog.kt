package dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import kr.mimevik.heydealer.R

/** Re-input of whether a tax invoice is issued for the full price. */
class FullTaxInvoiceDialog(context: Context) : ReinputDialog<Boolean>(context) {

    override fun build(builder: AlertDialog.Builder, deliver: (Boolean) -> Unit) {
        builder.setTitle(R.string.register_reinput_title_full_tax_invoice)
            .setPositiveButton(R.string.register_reinput_yes) { _, _ -> deliver(true) }
            .setNegativeButton(R.string.register_reinput_no) { _, _ -> deliver(false) }
    }
}
