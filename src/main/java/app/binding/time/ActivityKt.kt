/*
 * Checks from an activity whether Google Play services can be used. For a failure the user can
 * resolve, it shows a dialog that can't be dismissed, but the result is still false; the result is
 * true only on success.
 */
@file:JvmName("ActivityKt")

package app.binding.time

import android.app.Activity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

fun Activity.checkPlayServices(): Boolean {
    if (isFinishing) return false

    val api = GoogleApiAvailability.getInstance()

    val result = api.isGooglePlayServicesAvailable(this)

    if (result == ConnectionResult.SUCCESS) return true

    if (api.isUserResolvableError(result)) {
        // Any failure while building or showing the dialog is swallowed, so the caller just gets
        // false.
        runCatching {
            api
                .getErrorDialog(this, result, PLAY_SERVICES_RESOLUTION_REQUEST)
                ?.apply {
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                    show()
                }
        }
    }

    return false
}

private const val PLAY_SERVICES_RESOLUTION_REQUEST = 1
