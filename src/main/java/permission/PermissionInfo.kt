package permission

import androidx.annotation.DrawableRes

/**
 * One runtime permission the app asks for: the Android permission, the texts of the settings
 * dialog, and (when the app explains the permission before the system prompt) the request
 * dialog's [detail].
 */
data class PermissionInfo(
    val permission: String,
    val title: String,
    val description: String,
    val detail: Detail? = null,
) {
    /** The name the dialogs and their listeners report: the Android permission itself. */
    val permissionName: String get() = permission

    /** A request dialog explains the permission before the system prompt when a detail is given. */
    fun isDialogRequired(): Boolean = detail != null

    data class Detail(
        @DrawableRes val imageRes: Int,
        val title: String,
        val description: String,
        val subtitle: String,
    )
}
