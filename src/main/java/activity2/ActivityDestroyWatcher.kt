/*
 * Registers lambdas with the inherited tracker by wrapping each in a BooleanCallback whose
 * onResult passes the Boolean unchanged to the lambda.
 */
package activity2

import android.app.Activity

class ActivityDestroyWatcher(
    activity: Activity
) : ActivityTracker(activity) {

    fun addDestroyListener(action: (Boolean) -> Unit) {
        addCallback(DestroyCallback(action))
    }

    class DestroyCallback(private val action: (Boolean) -> Unit) : ActivityTracker.BooleanCallback {
        override fun onResult(result: Boolean) = action(result)
    }

}
