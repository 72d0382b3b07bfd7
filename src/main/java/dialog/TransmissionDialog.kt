package dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import kr.mimevik.heydealer.R
import kr.mimevik.library.enums.TransmissionTypeModel

/** Re-input of the transmission; emits the API value ("auto" / "manual"). */
class TransmissionDialog(context: Context) : ReinputDialog<String>(context) {

    override fun build(builder: AlertDialog.Builder, deliver: (String) -> Unit) {
        val types = TransmissionTypeModel.values()
        builder.setTitle(R.string.register_reinput_title_transmission)
            .setItems(types.map { it.display }.toTypedArray()) { _, which -> deliver(types[which].value) }
    }
}
