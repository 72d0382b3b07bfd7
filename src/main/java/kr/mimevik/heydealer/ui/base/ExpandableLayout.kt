/*
 * A vertical LinearLayout that needs exactly two children: the first is a clickable header, and
 * the header shows or hides the second by animating that child's height. On the first measure
 * pass, the layout records the second child's natural height and forces that height to 0, so the
 * layout starts collapsed. A header click cancels any running animation, then animates between 0
 * and the recorded height over 300 ms. During that animation the state moves through EXPANDING or
 * COLLAPSING and ends at EXPANDED or COLLAPSED. Each state change updates the selected flag and
 * notifies the listeners in stateListeners.
 */
package kr.mimevik.heydealer.ui.base

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

class ExpandableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    enum class ExpandableState {
        NONE,
        EXPANDED,
        COLLAPSED,
        EXPANDING,
        COLLAPSING
    }

    /**
     * This is the natural height of the second child, captured once on the first measure pass;
     * expand() animates toward it.
     */
    private var expandedHeight: Int = 0

    /**
     * This keeps the last started animator so that the next toggle can cancel it before starting a
     * new one.
     */
    private var animator: ValueAnimator? = null

    private var pendingMeasure = true

    private var currentState = ExpandableState.NONE

    private val stateListeners: MutableList<OnStateChangedListener> = mutableListOf()

    private val headerView: View by lazy { getChildAt(0) }

    private val expandView: View by lazy { getChildAt(1) }

    val isExpanded: Boolean
        get() = currentState == ExpandableState.EXPANDED

    init {
        setClickable(true)
        setOrientation(LinearLayout.VERTICAL)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        headerView.setOnClickListener { animateToggle() }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (childCount != 2) {
            throw IllegalStateException("ExpandableLayout must has 2 child view !")
        }

        // This runs once: it measures with full content, zeroes the height, and then measures
        // again so that the reported size is the collapsed one.
        if (pendingMeasure) {
            pendingMeasure = false

            expandedHeight = expandView.measuredHeight

            expandView.layoutParams.height = 0

            setCurrentState(ExpandableState.COLLAPSED)

            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    private fun animateHeight(from: Int, to: Int) {
        val valueAnimator = ValueAnimator.ofInt(from, to)

        valueAnimator.addUpdateListener {
            expandView.layoutParams.height = it.animatedValue as Int
            expandView.requestLayout()
        }

        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                // The endpoints give the direction; for example, going from 240 to 0 counts as
                // collapsing.
                setCurrentState(if (from > to) ExpandableState.COLLAPSING else ExpandableState.EXPANDING)
            }

            override fun onAnimationEnd(animator: Animator) {
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })

        valueAnimator.addListener(object : Animator.AnimatorListener {

            override fun onAnimationEnd(animator: Animator) {
                // This also runs after cancel(), so an interrupted animation still leaves the
                // final state of its own direction.
                setCurrentState(if (from > to) ExpandableState.COLLAPSED else ExpandableState.EXPANDED)
            }

            override fun onAnimationRepeat(animator: Animator) {
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationStart(animator: Animator) {
            }
        })


        valueAnimator.setDuration(300)
        valueAnimator.start()

        animator = valueAnimator
    }

    private fun collapse() {
        // The collapse starts from the current height, so collapsing partway through an expand
        // begins where the expand stopped.
        animateHeight(expandView.height, 0)
    }

    private fun expand() {
        animateHeight(0, expandedHeight)
    }

    /**
     * Cancelling fires onAnimationEnd first, which sets EXPANDED or COLLAPSED. isExpanded then
     * reads that state, so a tap in the middle of an expand turns it into a collapse.
     */
    private fun animateToggle() {
        animator?.cancel()

        if (isExpanded) {
            collapse()
        } else {
            expand()
        }
    }

    private fun setCurrentState(state: ExpandableState) {
        currentState = state

        setSelected(
            when (state) {
                // NONE counts as selected, along with EXPANDED and EXPANDING.
                ExpandableState.NONE, ExpandableState.EXPANDED, ExpandableState.EXPANDING -> true
                ExpandableState.COLLAPSED, ExpandableState.COLLAPSING -> false
            }
        )

        stateListeners.forEach { it.onStateChanged(state) }
    }

    interface OnStateChangedListener {
        fun onStateChanged(state: ExpandableState)
    }

}
