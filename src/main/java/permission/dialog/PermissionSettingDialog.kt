/*
 * Dialog that sends the user to this app's system settings page so the permission can be turned on
 * there. firstText just closes it, while thirdText opens the page and closes the dialog once the
 * launch succeeds. Either way, the base class reads the permission state when the dialog is
 * dismissed.
 */
package permission.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.databinding.FourTextBinding
import app.launcher.IntentLauncher
import permission.PermissionInfo
import app.util2.ErrorHandler
import kr.mimevik.heydealer.R

class PermissionSettingDialog(
    context: Context,
    permissionInfo: PermissionInfo
) : PermissionDialogBase<FourTextBinding>(context, permissionInfo) {
    init {
        binding.apply {
            fourthText.text = permissionInfo.title
            secondText.text = permissionInfo.description
        }
        bindButtons(binding)
    }

    override val layoutId: Int
        get() = R.layout.dialog_permission_setting

    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.parse("package:${context.packageName}"))
        // A failed launch is reported, and the dialog stays open.
        IntentLauncher.from(context).launch(intent)
            .subscribe({ dismiss() }, { ErrorHandler.handleError(it) })
    }

    private fun bindButtons(binding: FourTextBinding) = binding.run {
        firstText.setOnClickListener { dismiss() }
        thirdText.setOnClickListener { openAppSettings() }
    }
}
