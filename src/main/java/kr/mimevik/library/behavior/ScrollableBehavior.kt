/*
 * Keeps the app bar from being dragged or from reacting to nested scrolls when the content below
 * it fits on screen. The drag callback set in init and onStartNestedScroll both call
 * isOffsetBeyondAppBar. That method compares the scrolling view's vertical range with the parent
 * height minus the bar height.
 */
package kr.mimevik.library.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import app.binding.adapter.computeScrollRange
import com.google.android.material.appbar.AppBarLayout

/**
 * 세로 스크롤 범위가 AppBarLayout을 제외한 높이보다 크지 않을 경우 스크롤을 막아주는 AppbarBehavior
 */
class ScrollableBehavior(
    context: Context,
    attributeSet: AttributeSet
) : AppBarLayout.Behavior(context, attributeSet) {

    init {
        setDragCallback(object :
            DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                // behavior가 지정된 형제 뷰를 직접 찾는다
                val coordinatorLayout = appBarLayout.parent as? CoordinatorLayout ?: return true
                // The first sibling that has any behavior set is treated as the scrolling content.
                // If there is no parent CoordinatorLayout or no such sibling, dragging stays
                // allowed.
                val scrollableView = coordinatorLayout.children
                    .filter { it != appBarLayout }
                    .find { (it.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior != null }
                    ?: return true
                return isOffsetBeyondAppBar(coordinatorLayout, appBarLayout, scrollableView)
            }
        })
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        appBarLayout: AppBarLayout,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // The range check runs first, so the base behavior is asked only when there is content to
        // scroll.
        return isOffsetBeyondAppBar(coordinatorLayout, appBarLayout, target) &&
                super.onStartNestedScroll(coordinatorLayout, appBarLayout, directTargetChild, target, axes, type)
    }

    private fun isOffsetBeyondAppBar(coordinatorLayout: CoordinatorLayout, appBarLayout: AppBarLayout, scrollableView: View): Boolean {
        // An unknown range counts as scrollable. Example: with a 1000 px parent and a 200 px bar,
        // a range of 800 blocks scrolling and 801 allows it.
        val verticalScrollRange = scrollableView.computeScrollRange() ?: return true
        return verticalScrollRange > coordinatorLayout.height - appBarLayout.height
    }
}
