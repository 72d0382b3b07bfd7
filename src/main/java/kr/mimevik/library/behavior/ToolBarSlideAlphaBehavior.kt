/*
 * Slides a toolbar up out of place after the content scrolls forward by more than the toolbar's
 * height, and slides it back after the same amount of backward scroll. It also fades the toolbar's
 * background in as the content leaves its top. Each layout records the toolbar height and clears
 * the background alpha. Nested scrolling is followed only for vertical scrolls whose content is
 * taller than the parent. Each scroll then updates a direction-based sum for hide and show, and
 * the target's absolute scroll offset sets the alpha. The fade depends on the height stored during
 * layout, so layout has to run before scrolling.
 */
package kr.mimevik.library.behavior

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ScrollingView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.adapter.computeScrollRange
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import kotlin.math.min

class ToolBarSlideAlphaBehavior(
    context: Context,
    attrs: AttributeSet
) : CoordinatorLayout.Behavior<View>(context, attrs) {

    /**
     * Sum of dy since the scroll direction last changed, compared against the child's height.
     */
    private var scrollOffset: Int = 0
    private var isShowing: Boolean = false
    private var isHiding: Boolean = false
    /**
     * Recorded in onLayoutChild and used as the divisor for the fade in onNestedScroll.
     */
    private var toolbarHeight: Float = 0f

    private fun isOffsetBeyondLayout(coordinatorLayout: CoordinatorLayout, scrollableView: View): Boolean {
        // An unknown range counts as beyond the layout. The range is compared with the full parent
        // height, not the height left under the toolbar.
        return (scrollableView.computeScrollRange() ?: return true) > coordinatorLayout.height
    }

    /**
     * For a SwipeRefreshLayout, the first child that can be measured is used. Any other view type gives null, and
     * then the alpha is left unchanged.
     */
    private fun findScrollOffset(view: View): Int? {
        // For a SwipeRefreshLayout, the children are searched lazily, and the search stops at the
        // first one that yields an offset.
        return when (view) {
            is ScrollingView -> view.computeVerticalScrollOffset()
            is SwipeRefreshLayout -> (0 until view.childCount).asSequence().mapNotNull { findScrollOffset(view.getChildAt(it)) }.firstOrNull()
            is RecyclerView -> view.computeVerticalScrollOffset()
            else -> null
        }
    }

    private fun hide(view: View) {
        if (isHiding) {
            return
        }
        val lp = view.layoutParams as ViewGroup.MarginLayoutParams
        val translation = (view.height + lp.topMargin + lp.bottomMargin).toFloat()
        // A negative translation moves the toolbar up by its height plus both vertical margins.
        view.animate().translationY(-translation)
                .setInterpolator(interpolator)
                .setDuration(DURATION)
                .setListener(object : Animator.AnimatorListener{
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

                }).start()
    }

    private fun show(view: View) {
        if (isShowing) {
            return
        }

        view.animate().translationY(0f).setInterpolator(interpolator)
                .setDuration(DURATION)
                .setListener(object : Animator.AnimatorListener{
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

                }).start()
    }

    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        // Both checks must pass. Content whose range fits inside the parent never starts nested
        // tracking, so the toolbar neither slides nor fades.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL && isOffsetBeyondLayout(coordinatorLayout, target)
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        toolbarHeight = child.height.toFloat()
        // Every layout pass makes the background fully transparent again until the next nested
        // scroll sets a new alpha.
        child.background.alpha = 0
        return super.onLayoutChild(parent, child, layoutDirection)
    }

    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // As in the sliding view behavior, a change of direction restarts the sum so that the
        // height threshold is measured in one direction only.
        if (dy > 0 && scrollOffset < 0 || dy < 0 && scrollOffset > 0) {
            scrollOffset = 0
        }

        scrollOffset += dy
        // Example: with a toolbar 56 px tall, 57 px of net forward scroll hides it and 57 px
        // backward shows it. Consumed is left untouched, so the content still scrolls by the full
        // dy.
        if (scrollOffset > child.height) {
            hide(child)
        } else if (scrollOffset < -child.height) {
            show(child)
        }
    }

    override fun onNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray) {
        // 스크롤된 정도에 따라 배경을 점점 불투명하게 한다
        val scrollOffset = findScrollOffset(target) ?: return
        // Example: with a toolbar 200 px tall, an offset of 50 gives 0.25, which becomes 63 out of
        // 255. Any offset of 200 or more stays at 255.
        val alpha = min(1f, scrollOffset / toolbarHeight)
        child.background.alpha = (255*alpha).toInt()
        return
    }

    /**
     * A single interpolator is shared by every instance of this behavior.
     */
    private companion object {
        val interpolator = FastOutSlowInInterpolator()
        const val DURATION = 300L
    }
}
