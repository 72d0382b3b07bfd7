/*
 * Narrows the application-wide activity lifecycle callbacks to one activity instance: its creation
 * and destruction go to the abstract hooks, and events for other activities and all other events
 * are ignored. The caller must register the object with the application before the target is
 * created.
 */
package activity2

import android.app.Activity
import android.app.Application
import android.os.Bundle

abstract class SingleActivityLifecycleCallbacks(
    private val targetActivity: Activity
) : Application.ActivityLifecycleCallbacks {

    abstract fun onTargetCreated()
    abstract fun onTargetDestroyed()

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (targetActivity == activity) {
            // Unregistering before the hook runs means the object is already detached when
            // onTargetDestroyed runs, and it gets no later events.
            targetActivity.application.unregisterActivityLifecycleCallbacks(this)
            onTargetDestroyed()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (targetActivity == activity) {
            onTargetCreated()
        }
    }

}
