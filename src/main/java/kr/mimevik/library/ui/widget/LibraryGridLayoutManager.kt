/*
 * A single-span GridLayoutManager that reports both vertical and horizontal scrolling as off
 * unless scrollingEnabled is true, and scrollingEnabled starts false.
 */
package kr.mimevik.library.ui.widget

import androidx.recyclerview.widget.GridLayoutManager

internal class LibraryGridLayoutManager protected constructor() : GridLayoutManager(null, 1) {

    private var scrollingEnabled = false

    override fun canScrollHorizontally(): Boolean {
        return scrollingEnabled && super.canScrollHorizontally()
    }

    override fun canScrollVertically(): Boolean {
        return scrollingEnabled && super.canScrollVertically()
    }
}
