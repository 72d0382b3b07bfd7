package app.widget

import android.graphics.Rect
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View

/**
 * A parent's TouchDelegate that holds several delegates, so more than one child of the parent can
 * have a touch area larger than its bounds. A touch goes to the first delegate that takes it.
 */
class ExpandedTouchDelegate(view: View, delegates: List<TouchDelegate?>) : TouchDelegate(Rect(), view) {

    private val delegates: MutableList<TouchDelegate> = delegates.filterNotNull().toMutableList()

    fun addDelegate(delegate: TouchDelegate): ExpandedTouchDelegate {
        delegates.add(delegate)
        return this
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        for (delegate in delegates) {
            // A delegate moves the event to its view's coordinates, so each one gets its own copy.
            val copy = MotionEvent.obtain(event)
            try {
                if (delegate.onTouchEvent(copy)) {
                    return true
                }
            } finally {
                copy.recycle()
            }
        }
        return false
    }
}
