/*
 * Turns a permission request into a Deferred result. The request opens PermissionRequestActivity
 * in a new task. That activity marks the permission as asked, shows the system prompt, and calls
 * deliver with the state it then reads. deliver completes the waiting Deferred.
 */
package permissionrequest

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kr.mimevik.heydealer.HeyDealerApplication
import permission.PermissionResult
import permissionutil.PermissionUtils

/**
 * Asks the system for one permission without a screen of the caller's: a transparent
 * [PermissionRequestActivity] shows the system prompt and hands the answer back here.
 */
class PermissionRequester private constructor() {

    /**
     * One pending request per permission string. An entry lives from the first request until
     * deliver removes it.
     */
    private val pending = mutableMapOf<String, CompletableDeferred<PermissionResult>>()

    fun request(permission: String): Deferred<PermissionResult> {
        // An already granted permission completes at once, and no activity is started.
        if (PermissionUtils.isGranted(permission)) {
            return CompletableDeferred(PermissionResult(permission, true))
        }
        // A second request for a permission still in flight gets the same Deferred, so only one
        // prompt is shown.
        pending[permission]?.let { return it }
        val deferred = CompletableDeferred<PermissionResult>()
        // The entry is stored before the activity starts, so deliver can find it.
        pending[permission] = deferred
        val context = HeyDealerApplication.instance
        // The application context is not an activity, so starting one from it requires
        // FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(
            Intent(context, PermissionRequestActivity::class.java)
                .putExtra(PermissionRequestActivity.EXTRA_PERMISSION, permission)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        return deferred
    }

    /**
     * remove makes delivery one-shot: the call from onDestroy after a result has already been
     * delivered finds nothing to complete.
     */
    internal fun deliver(permission: String, granted: Boolean) {
        pending.remove(permission)?.complete(PermissionResult(permission, granted))
    }

    companion object {
        private val instance by lazy { PermissionRequester() }

        fun get(): PermissionRequester = instance
    }
}

/** Shows the system permission prompt for the requester and finishes with the answer. */
class PermissionRequestActivity : Activity() {

    private val permission: String by lazy { intent.getStringExtra(EXTRA_PERMISSION).orEmpty() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the first creation prompts. A recreated activity waits for the result of the prompt
        // already showing.
        if (savedInstanceState == null) {
            // Marked before prompting, so isPermanentlyDenied can later tell a refusal from a
            // permission that was never asked.
            PermissionUtils.markAsked(permission)
            requestPermissions(arrayOf(permission), REQUEST_CODE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Delivers the permission's current system state rather than grantResults.
        PermissionRequester.get().deliver(permission, PermissionUtils.isGranted(permission))
        finish()
    }

    override fun onDestroy() {
        // Closed without an answer (back, process teardown): counts as refused.
        if (isFinishing) PermissionRequester.get().deliver(permission, PermissionUtils.isGranted(permission))
        super.onDestroy()
    }

    companion object {
        const val EXTRA_PERMISSION = "permission"
        private const val REQUEST_CODE = 7001
    }
}
