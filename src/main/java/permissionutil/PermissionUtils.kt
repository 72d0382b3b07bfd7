package permissionutil

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import kr.mimevik.heydealer.HeyDealerApplication

/** Permission state read from the system; "asked" is remembered so a refusal can be told apart. */
object PermissionUtils {

    private const val PREFS = "permission_utils"

    private val context: Context get() = HeyDealerApplication.instance

    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** Asked before, refused, and the system no longer shows its prompt (no rationale). */
    fun isPermanentlyDenied(activity: Activity, permission: String): Boolean =
        !isGranted(permission) &&
            wasAsked(permission) &&
            !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)

    fun markAsked(permission: String) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(permission, true).apply()
    }

    private fun wasAsked(permission: String): Boolean =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(permission, false)
}
