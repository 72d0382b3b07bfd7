package activity2

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

/**
 * Follows whether the soft keyboard covers part of an activity's window. On every layout of the
 * window it compares the visible frame with the window's height and tells each callback when the
 * state changes. It stops following once the activity is destroyed.
 */
abstract class ActivityTracker(
    private val activity: Activity
) {

    interface BooleanCallback {
        fun onResult(result: Boolean)
    }

    private val callbacks = mutableListOf<BooleanCallback>()

    private var lastResult: Boolean? = null

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val result = isKeyboardVisible()
        if (result != lastResult) {
            lastResult = result
            callbacks.toList().forEach { it.onResult(result) }
        }
    }

    private val lifecycleCallbacks = object : SingleActivityLifecycleCallbacks(activity) {
        override fun onTargetCreated() {}

        override fun onTargetDestroyed() {
            onTrackerDestroyed()
        }
    }

    init {
        activity.application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    protected fun addCallback(callback: BooleanCallback) {
        callbacks.add(callback)
    }

    protected open fun onTrackerDestroyed() {
        activity.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        callbacks.clear()
    }

    private fun isKeyboardVisible(): Boolean {
        val rootView = activity.window.decorView.rootView
        val visibleFrame = Rect()
        rootView.getWindowVisibleDisplayFrame(visibleFrame)
        val coveredHeight = rootView.height - visibleFrame.height()
        return coveredHeight > KEYBOARD_MIN_HEIGHT_DP * activity.resources.displayMetrics.density
    }

    companion object {
        private const val KEYBOARD_MIN_HEIGHT_DP = 100
    }
}
