/*
 * Changes how fast smooth scrolling runs in a vertical list by a fixed factor.
 * smoothScrollToPosition builds a LinearSmoothScroller whose time per pixel is divided by
 * speedFactor, sets its target to the requested position and starts it.
 */
package kr.mimevik.heydealer.util

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SpeedyLinearLayoutManager(
    context: Context,
    private val speedFactor: Float
) : LinearLayoutManager(context) {

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int
    ) {
        val linearSmoothScroller = object :
            LinearSmoothScroller(recyclerView.context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // A factor of 2 halves the time spent per pixel, so the scroll runs twice as fast.
                // A factor of 0.5 makes it twice as slow.
                return super.calculateSpeedPerPixel(displayMetrics) / speedFactor
            }
        }

        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }
}
