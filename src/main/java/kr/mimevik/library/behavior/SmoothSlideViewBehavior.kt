/*
 * Slides a view down out of place after the user scrolls forward by more than the view's height,
 * and slides it back after the same amount of backward scroll. onNestedPreScroll keeps a running
 * sum of vertical deltas in one direction and calls hide or show once that sum passes the child's
 * height. Both methods animate translationY with the shared interpolator and duration. Their
 * listeners set isHiding and isShowing, so a repeated call returns early while its own animation
 * is still running.
 */
package kr.mimevik.library.behavior

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

/**
 * View 를 slide 한다.
 */
class SmoothSlideViewBehavior(
    context: Context,
    attrs: AttributeSet
) : CoordinatorLayout.Behavior<View>(context, attrs) {

    /**
     * Sum of dy since the scroll direction last changed. It is positive while dy is positive and
     * negative while dy is negative.
     */
    private var scrollOffset: Int = 0

    private var isShowing: Boolean = false
    private var isHiding: Boolean = false

    private fun hide(view: View) {
        if (isHiding) {
            return
        }

        val lp = view.layoutParams as ViewGroup.MarginLayoutParams
        // The view moves by its whole footprint. Example: a 56 px view with 8 px top and bottom
        // margins moves 72 px down.
        val translation = (view.height + lp.topMargin + lp.bottomMargin).toFloat()

        view.animate()
            .translationY(translation)
            .setInterpolator(interpolator)
            .setDuration(DURATION)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animator: Animator) {
                    isHiding = false
                }

                override fun onAnimationStart(animator: Animator) {
                    isHiding = true
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationRepeat(animator: Animator) {
                }
            })
            .start()
    }

    private fun show(view: View) {
        if (isShowing) {
            return
        }

        view.animate()
            .translationY(0f)
            .setInterpolator(interpolator)
            .setDuration(DURATION)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animator: Animator) {
                    isShowing = false
                }

                override fun onAnimationStart(animator: Animator) {
                    isShowing = true
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationRepeat(animator: Animator) {
                }
            })
            .start()
    }

    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        // Only a vertical-only axes value starts tracking. Any other value makes this equality
        // false, so no further nested events arrive.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL
    }

    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // A change of direction throws away the old sum, so the threshold is counted again from
        // zero. Example: after +300, a dy of -10 resets the sum and leaves it at -10.
        if (dy > 0 && scrollOffset < 0 || dy < 0 && scrollOffset > 0) {
            scrollOffset = 0
        }

        scrollOffset += dy
        // Example: with a child 100 px tall, a sum above 100 hides it and a sum below -100 shows
        // it. Nothing is written to consumed, so the scrolling view still receives the full dy.
        if (scrollOffset > child.height) {
            hide(child)
        } else if (scrollOffset < -child.height) {
            show(child)
        }
    }

    /**
     * A single interpolator is shared by every instance of this behavior.
     */
    private companion object {
        val interpolator = FastOutSlowInInterpolator()
        const val DURATION = 300L
    }
}
