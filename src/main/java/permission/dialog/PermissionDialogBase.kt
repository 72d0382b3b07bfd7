package permission.dialog

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.dialog.BindingDialog
import app.permissiondata.PermissionItems
import app.permissiondata.PermissionUtils
import app.permissioninfo.PermissionInfo

abstract class PermissionDialogBase<B : ViewDataBinding>(
    context: Context,
    permissionInfo: PermissionInfo
) : BindingDialog<PermissionItems, B>(context) {
    protected val permissionName = permissionInfo.permissionName

    init {
        setCanceledOnTouchOutside(false)
        // Items are reloaded on dismiss and again on attach, so each point shows the permission
        // state read at that moment.
        setOnDismissListener { refresh() }
    }

    private fun refresh() {
        val permissions = PermissionUtils.getPermissions(permissionName)
        items = PermissionItems(permissions)
    }

    override fun onAttached() = refresh()
}
