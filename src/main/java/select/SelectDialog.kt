/*
 * Builds the payment choice for ReinputDialog, with one row per PaymentTypeModel; a tap hands the
 * chosen type to deliver.
 */
package select

import android.content.Context
import androidx.appcompat.app.AlertDialog
import dialog.ReinputDialog
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.enums.PaymentTypeModel
import kr.mimevik.heydealer.enums.RegisterStepModel

/** Re-input of the payment type for [step]; the current payment is preselected. */
class SelectDialog(
    context: Context,
    private val step: RegisterStepModel,
    private val current: PaymentTypeModel?,
) : ReinputDialog<PaymentTypeModel>(context) {

    override fun build(builder: AlertDialog.Builder, deliver: (PaymentTypeModel) -> Unit) {
        val types = PaymentTypeModel.values()
        // Rows follow values() order, so which maps straight back to types[which]; a null current
        // gives index -1, which checks no row.
        builder.setTitle(R.string.register_reinput_title_payment)
            .setSingleChoiceItems(types.map { it.display }.toTypedArray(), types.indexOf(current)) { _, which ->
                deliver(types[which])
            }
    }
}
