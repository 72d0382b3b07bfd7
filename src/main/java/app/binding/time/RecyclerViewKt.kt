/*
 * Smooth-scrolls a RecyclerView to a position through its layout manager, with a speed factor and
 * a snap side for the target item.
 */
@file:JvmName("RecyclerViewKt")

package app.binding.time

import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.smoothScrollTo(
    position: Int,
    speedFactor: Float = 1F,
    snapPreference: Int = LinearSmoothScroller.SNAP_TO_START
) {
    val smoothScroller = object : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int = snapPreference
        override fun getHorizontalSnapPreference(): Int = snapPreference
        // Dividing the time per pixel by the factor speeds up the scroll. For example, 2F halves
        // it, which doubles the speed.
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
            return super.calculateSpeedPerPixel(displayMetrics) / speedFactor
        }
    }
    smoothScroller.targetPosition = position
    // With no layout manager, nothing scrolls.
    layoutManager?.startSmoothScroll(smoothScroller)
}
