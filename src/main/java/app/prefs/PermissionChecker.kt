package app.prefs

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import await.awaitResult
import permission.PermissionInfo
import permission.dialog.PermissionRequestDialog
import permission.dialog.PermissionSettingDialog
import permissionrequest.PermissionRequester
import permissionutil.PermissionUtils

object PermissionChecker {

    /** 이미 권한이 있는지 */
    private fun isAlreadyGranted(
        info: PermissionInfo,
    ): Boolean = PermissionUtils.isGranted(info.permission)

    /** 권한 흐름 전체 */
    suspend fun checkGranted(
        activity: FragmentActivity,
        info: PermissionInfo,
        listener: PermissionRequestDialog.Listener? = null,
    ): Boolean {
        // When the permission is already granted, no dialog is shown and no listener is called.
        if (isAlreadyGranted(info)) return true

        /* ── 1) rationale 필요? → SettingDialog ───────────────────── */
        if (shouldShowRationale(activity, info)) {
            // This runs only when the permission is permanently denied and the system prompt
            // would no longer be shown.
            val resultObservable = PermissionSettingDialog(activity, info).toObservable()
            return resultObservable.awaitResult().isGranted()
        }

        /* ── 2) dialog 필요? → RequestDialog ───────────────────────── */
        if (info.isDialogRequired() && listener != null) {
            val resultObservable = PermissionRequestDialog(activity, info, listener).toObservable()
            return resultObservable.awaitResult().isGranted()
        }

        /* ── 3) 그 외 → 시스템 권한 직접 요청 ────────────────────────── */
        // Suspends until the system permission prompt returns a result.
        val system = PermissionRequester.get().request(info.permission).await()
        val granted = system.isGranted()

        if (granted) listener?.onGranted(info.permission) else listener?.onDenied(info.permission)
        return granted
    }

    /**
     * True when the permission is permanently denied.
     */
    fun shouldShowRationale(
        activity: Activity,
        permissionInfo: PermissionInfo,
    ): Boolean = PermissionUtils.isPermanentlyDenied(activity, permissionInfo.permission)
}
