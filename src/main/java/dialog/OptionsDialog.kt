/*
 * Shows the options as a multi-choice list with nothing checked. On OK it delivers the hash ids of
 * the checked options as a List typed as Any.
 */
package dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import kr.mimevik.heydealer.R
import kr.mimevik.library.model.AdvancedOptionModel

/** Re-input of the car's options: emits the hash ids of the checked options. */
open class OptionsDialog(
    context: Context,
    private val options: List<AdvancedOptionModel>,
) : ReinputDialog<Any>(context) {

    override fun build(builder: AlertDialog.Builder, deliver: (Any) -> Unit) {
        // Holds one flag per option, by index, which the checkbox callback keeps current. Checking
        // the first and third of three options delivers those two hashIds in list order.
        val checked = BooleanArray(options.size)
        builder.setTitle(R.string.register_reinput_title_options)
            .setMultiChoiceItems(options.map { it.name }.toTypedArray(), checked) { _, which, isChecked ->
                checked[which] = isChecked
            }
            .setPositiveButton(android.R.string.ok) { _, _ ->
                deliver(options.filterIndexed { index, _ -> checked[index] }.map { it.hashId })
            }
    }
}
