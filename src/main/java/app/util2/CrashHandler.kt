/*
 * Installed as the uncaught-exception handler, it tracks the latest visible activity through
 * application lifecycle callbacks. On a crash it shows the stack trace in ErrorActivity, then
 * passes the throwable to the wrapped handler and ends the process. The callbacks and
 * uncaughtException share currentActivity and activityCount. Every callback skips ErrorActivity
 * instances, so the error screen never becomes the tracked activity or changes the count.
 */
package app.util2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Process
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.Thread.UncaughtExceptionHandler
import kotlin.system.exitProcess
import kr.mimevik.library.ui.error.ErrorActivity
import lifecycle.ActivityLifecycleCallbacksAdapter

class CrashHandler(
    application: Application,
    private val crashlyticsExceptionHandler: UncaughtExceptionHandler,
) : UncaughtExceptionHandler {

    private var currentActivity: Activity? = null
    /**
     * Count of started minus stopped activities. When it reaches zero or below, no activity is
     * started, and currentActivity is cleared so a crash in the background opens no error screen.
     */
    private var activityCount = 0

    init {
        application.registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacksAdapter() {
            // A created activity becomes current before it is started, but only onActivityStarted
            // adds to the count.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (isErrorActivity(activity)) {
                    return
                }
                currentActivity = activity
            }

            override fun onActivityStarted(activity: Activity) {
                if (isErrorActivity(activity)) {
                    return
                }
                activityCount++
                currentActivity = activity
            }

            override fun onActivityStopped(activity: Activity) {
                if (isErrorActivity(activity)) {
                    return
                }
                activityCount--
                if (activityCount <= 0) {
                    currentActivity = null
                }
            }
        })
    }

    private fun isErrorActivity(activity: Activity): Boolean {
        return activity is ErrorActivity
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        DebugLog.error(throwable.toString())
        // Read once into a local so the null check and the use see the same value.
        val activity = currentActivity
        if (activity != null) {
            val sw = StringWriter()
            val pw = PrintWriter(sw)
            throwable.printStackTrace(pw) // 에러 메시지를 StringWrite 객체에 작성된다.
            val stackTraceString = sw.toString()
            startErrorActivity(activity, stackTraceString)
        }
        // Forwarded only after the error screen is launched; killProcess and exitProcess then end
        // the process.
        crashlyticsExceptionHandler.uncaughtException(thread, throwable)
        Process.killProcess(Process.myPid())
        exitProcess(-1)
    }

    private fun startErrorActivity(
        activity: Activity,
        stackTraceString: String,
    ) {
        val intent = activity.intent
        ErrorActivity.start(
            context = activity,
            intent = intent,
            errorText = stackTraceString,
        )
        // Finishing the crashed activity leaves ErrorActivity, which was handed that activity's
        // own intent, as the screen on top.
        activity.finish()
    }
}
