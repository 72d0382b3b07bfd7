/*
 * Static helpers for two dialogs. One is an AlertDialog that shows an OptionContentModel through a
 * data-bound layout whose confirm button dismisses it. The other is an information popup built
 * from fixed title and content string resources.
 */
package app.prefs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.databinding.DialogOptionExplainBinding
import dialog.PopupDialogBuilder as InfoDialogBuilder
import kr.mimevik.heydealer.R
import kr.mimevik.library.model.OptionContentModel

class DialogHelper {
    companion object {

        /**
         * Dialog Dismiss 함수
         */
        private fun dismissDialog(dialog: AlertDialog, view: View) {
            dialog.dismiss()
        }

        /**
         * 옵션 설명 Dialog
         */
        fun showOptionDialog(context: Context, optionContent: OptionContentModel) {
            // The dialog is created before the binding so the confirm listener can capture it.
            val dialog = AlertDialog.Builder(context).create()
            // No parent is passed because the dialog's setView supplies the container.
            val binding = DialogOptionExplainBinding.inflate(
                LayoutInflater.from(context),
                null,
                false
            )

            // Tapping confirm closes the dialog.
            binding.confirm.setOnClickListener { dismissDialog(dialog, it) }
            binding.optionContent = optionContent

            dialog.setView(binding.root)
            dialog.show()
        }

        /**
         * 위치 정보 안내 Dialog
         */
        fun showLocationInfoDialog(context: Context) {
            InfoDialogBuilder(context)
                .setTitle(R.string.location_info_title)
                .setContent(R.string.location_info_content)
                .show()
        }
    }
}
