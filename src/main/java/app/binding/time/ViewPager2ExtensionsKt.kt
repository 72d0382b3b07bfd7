/*
 * Page navigation helpers for ViewPager2 that move one page forward or back only when that page
 * exists, with optional smooth scrolling.
 */
@file:JvmName("ViewPager2ExtensionsKt")

package app.binding.time

import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.hasPrevious() = (currentItem - 1) >= 0

fun ViewPager2.moveNext(smoothScroll: Boolean = true) {
    (currentItem + 1).also { position ->
        if (position < (adapter?.itemCount ?: 0)) {
            setCurrentItem(position, smoothScroll)
        }
    }
}

fun ViewPager2.movePrevious(smoothScroll: Boolean = true) {
    (currentItem - 1).also { position ->
        if (hasPrevious()) {
            setCurrentItem(position, smoothScroll)
        }
    }
}
