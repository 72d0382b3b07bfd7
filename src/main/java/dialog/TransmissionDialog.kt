package dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import kr.mimevik.heydealer.R
import kr.mimevik.library.enums.TransmissionTypeModel

/**
 * Re-input of the transmission; emits the API value ("auto" / "manual"). With [selected], that
 * transmission is shown checked (the car info edit screen).
 */
class TransmissionDialog(
    context: Context,
    private val selected: TransmissionTypeModel? = null,
) : ReinputDialog<String>(context) {

    constructor(context: Context, selected: TransmissionTypeModel?, cancelable: Boolean) : this(context, selected) {
        setCancelable(cancelable)
    }

    override fun build(builder: AlertDialog.Builder, deliver: (String) -> Unit) {
        val types = TransmissionTypeModel.values()
        val labels = types.map { it.display }.toTypedArray()
        builder.setTitle(R.string.register_reinput_title_transmission)
        if (selected == null) {
            builder.setItems(labels) { _, which -> deliver(types[which].value) }
        } else {
            builder.setSingleChoiceItems(labels, types.indexOf(selected)) { _, which -> deliver(types[which].value) }
        }
    }
}
