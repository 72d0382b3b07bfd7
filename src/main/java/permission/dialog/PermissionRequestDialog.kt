/*
 * Dialog that explains one permission; its button either asks the system for the permission or,
 * when a rationale should be shown, opens the settings dialog. It reports to the Listener: onShown
 * when it appears, onGranted after it dismisses itself on a grant, and onDenied while it stays
 * open.
 */
package permission.dialog

import android.content.Context
import androidx.lifecycle.lifecycleScope
import app.binding.adapter.findFragmentActivity
import app.databinding.FiveTextBinding
import permission.PermissionInfo
import permissionrequest.PermissionRequester
import app.prefs.PermissionChecker
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.R

class PermissionRequestDialog(
    context: Context,
    private val permissionInfo: PermissionInfo,
    private val listener: Listener
) : PermissionDialogBase<FiveTextBinding>(context, permissionInfo) {

    interface Listener {
        fun onGranted(permission: String)
        fun onShown(permission: String)
        fun onDenied(permission: String)
    }

    init {
        // Cannot be cancelled by the user, so in this class it closes only through the dismiss
        // that follows a grant.
        setCancelable(false)
        // Reading binding here inflates the layout and sets it as content. Without detail, the
        // layout keeps its inflated image and texts.
        permissionInfo.detail?.let {
            binding.run {
                image.setImageResource(it.imageRes)
                thirdText.text = it.title
                secondText.text = it.description
                fourthText.text = it.subtitle
            }
        }
        bindListeners(binding)
    }

    override val layoutId: Int
        get() = R.layout.dialog_permission

    private fun requestPermission() {
        val activity = context.findFragmentActivity()
        // When a rationale is due, the settings dialog opens on top and this dialog stays shown.
        if (PermissionChecker.shouldShowRationale(activity, permissionInfo)) {
            PermissionSettingDialog(activity, permissionInfo).show()
        } else {
            activity.lifecycleScope.launch {
                val granted = PermissionRequester.get()
                    .request(permissionName)
                    .await()
                    .isGranted()
                // If the permission is granted but the activity is finishing, neither dismiss nor
                // any listener method runs. A denial always reaches onDenied.
                if (activity.isFinishing.not() && granted) {
                    dismiss()
                    listener.onGranted(permissionName)
                } else if (!granted) {
                    listener.onDenied(permissionName)
                }
            }
        }
    }

    private fun bindListeners(binding: FiveTextBinding) {
        binding.firstText.setOnClickListener { requestPermission() }
        setOnShowListener { listener.onShown(permissionName) }
    }
}
