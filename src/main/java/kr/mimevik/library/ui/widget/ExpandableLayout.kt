/*
 * Shows a header with a body beneath it that opens and closes by animating the body's layout
 * height. The first child is taken as the header and the second as the body. After inflation the
 * body's natural height is recorded in collapsedHeight and its height is set to 0, so the layout
 * starts COLLAPSED. A header click or toggle cancels any running animation and animates between 0
 * and the recorded height, passing through EXPANDING or COLLAPSING to EXPANDED or COLLAPSED. Each
 * state change updates the selected flag and notifies every registered StateListener in order.
 */
package kr.mimevik.library.ui.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.StyleableIds
import kr.mimevik.library.util.Haptics
import org.koin.core.component.KoinComponent

class ExpandableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), KoinComponent {

    enum class State {
        NONE, EXPANDED, COLLAPSED, EXPANDING, COLLAPSING
    }

    interface StateListener {
        fun onStateChanged(newState: ExpandableLayout.State)
    }

    private var hapticEnabled = false
    var onHeadViewClickListener: View.OnClickListener? = null
    /**
     * When true, each animation frame also scrolls the enclosing NestedScrollView by the body's
     * height change, so the content below follows the body.
     */
    var autoScroll = false

    private val hapticHelper = Haptics.getHaptics(context)
    /**
     * The last started animation, kept so that toggle can cancel it before starting another.
     */
    private var animator: ValueAnimator? = null
    private var scrollView: NestedScrollView? = null
    /**
     * Full height of the body, measured while it wraps its content; expand animates from 0 up to
     * this value.
     */
    private var collapsedHeight: Int = 0
    /**
     * Stays NONE until initCollapsedState first measures the body.
     */
    private var currentState: State = State.NONE
    private val stateListeners = mutableListOf<StateListener>()

    init {
        isClickable = true
        orientation = VERTICAL

        context.obtainStyledAttributes(attrs, StyleableIds.ExpandableLayout).let {
            setEnabledHaptic(it.getBoolean(StyleableIds.ExpandableLayout_enabledHaptic, false))
            it.recycle()
        }
    }

    /**
     * Resolved on first access, which onFinishInflate makes after the children are added. The
     * layout expects at least two children and keeps these references even if the children are
     * later reordered.
     */
    private val headerViewLazy = lazy { getChildAt(0) }
    private val headerView by headerViewLazy
    private val expandViewLazy = lazy { getChildAt(1) }
    private val expandView by expandViewLazy

    /**
     * Walks up the parents and returns the nearest NestedScrollView ancestor, or null when the
     * chain of ViewGroups ends first.
     */
    private fun getScrollView(): NestedScrollView? {
        var parent = getParent()

        while (parent is ViewGroup) {
            if (parent is NestedScrollView) {
                return parent
            }
            parent = parent.parent
        }
        return null
    }

    fun addStateListener(listener: StateListener) {
        stateListeners.add(listener)
    }

    /**
     * Only the settled EXPANDED state counts; NONE, EXPANDING and COLLAPSING all read as not
     * expanded.
     */
    fun isExpanded() : Boolean {
        return currentState == State.EXPANDED
    }

    /**
     * Animates the body's height over 300 ms, and the direction alone picks the states: 240 to 0
     * gives COLLAPSING then COLLAPSED, while 0 to 240 gives EXPANDING then EXPANDED.
     */
    private fun animateHeight(from: Int, to: Int) {
        val animator = ValueAnimator.ofInt(from, to)
        animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener, LifecycleObserver {

            override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
                val value = valueAnimator.animatedValue as Int

                if (autoScroll) {
                    // Scrolls by the change since the last frame: a value of 120 against a current
                    // height of 100 scrolls down 20 pixels.
                    val gap = value - expandView.height
                    scrollView?.scrollBy(0, gap)
                }

                expandView.layoutParams.height = value
                expandView.requestLayout()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                animator.removeUpdateListener(this)
            }
        })
        animator.addListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animation: Animator) {
                setCurrentState(State.COLLAPSING.takeIf { from > to } ?: State.EXPANDING)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.addListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // After an expand finishes, the body is switched back to wrap its content and
                // remeasured, so content that changed while collapsed sets the next target height.
                val state = State.COLLAPSED.takeIf { from > to } ?: run {
                    measureExpanded()
                    return@run State.EXPANDED
                }
                setCurrentState(state)
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.duration = 300
        animator.start()

        this.animator = animator
    }

    private fun collapse() {
        animateHeight(expandView.height, 0)
    }

    private fun expand() {
        animateHeight(0, collapsedHeight)
    }

    private fun onHeaderClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // The outside listener receives the header view before the toggle starts.
        onHeadViewClickListener?.onClick(headerView)
        toggle()
    }

    private fun measureExpanded() {
        val expandView = expandView

        expandView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        expandView.requestLayout()
        // Posting reads the height only after the layout pass that the request triggers.
        expandView.post { storeExpandedHeight(expandView) }
    }

    private fun storeExpandedHeight(expandView: View) {
        // Skipped once another animation has started, as the height is no longer the full one.
        if (currentState != State.EXPANDED) return
        collapsedHeight = expandView.height
    }

    private fun initCollapsedState() {
        val expandView = expandView

        // If the body has no valid measurement yet, recording waits for its first layout change;
        // the listener removes itself so this runs once.
        if (!ViewCompat.isLaidOut(expandView) || expandView.isLayoutRequested) {
            expandView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {

                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)

                    collapsedHeight = expandView.height
                    // The height goes to 0 in the params first, and layout is requested on a later
                    // message, outside the current layout callback.
                    expandView.layoutParams.height = 0
                    setCurrentState(State.COLLAPSED)
                    expandView.post { expandView.requestLayout() }
                }
            })
        } else {
            collapsedHeight = expandView.height
            // As in the listener branch, the zero height is applied through a posted layout
            // request.
            expandView.layoutParams.height = 0
            setCurrentState(State.COLLAPSED)
            expandView.post { expandView.requestLayout() }
        }
    }

    /**
     * Selected is true for NONE, EXPANDED and EXPANDING and false otherwise, so selector drawables
     * can follow the state. Listeners are called synchronously in the order they were added.
     */
    private fun setCurrentState(state: State) {
        currentState = state

        setSelected(when(state) {
            State.EXPANDED, ExpandableLayout.State.NONE, ExpandableLayout.State.EXPANDING -> true
            State.COLLAPSED, ExpandableLayout.State.COLLAPSING -> false
        })

        stateListeners.forEach { it.onStateChanged(state) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Looked up on each attach because the parent chain can differ between attachments.
        scrollView = getScrollView()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        headerView.setOnClickListener { onHeaderClick(it) }
        initCollapsedState()
    }

    /**
     * Cancelling a ValueAnimator still delivers onAnimationEnd, so a cancelled run settles to its
     * end state first. If an expand is cancelled midway, the state becomes EXPANDED, and this call
     * then collapses from the body's current height.
     */
    fun toggle() {
        animator?.cancel()
        if (hapticEnabled) hapticHelper.pause()

        if (isExpanded()) {
            collapse()
        } else {
            expand()
        }
    }

    fun setEnabledHaptic(enabled: Boolean) {
        hapticEnabled = enabled
    }

    /**
     * Does nothing when the request already matches isExpanded; otherwise it toggles with the
     * usual animation.
     */
    fun setExpanded(expanded: Boolean) {
        if (isExpanded() == expanded) return
        toggle()
    }
}
