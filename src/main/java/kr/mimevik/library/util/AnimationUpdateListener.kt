/*
 * Drives a view's uniform scale from a float ValueAnimator, writing each animated value to both
 * axes, and removes itself from the animator when an attached Lifecycle reaches ON_DESTROY.
 */
package kr.mimevik.library.util

import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class AnimationUpdateListener(
    lifecycle: Lifecycle?,
    private val animator: ValueAnimator,
    private val view: View
) : ValueAnimator.AnimatorUpdateListener, LifecycleObserver {
    init {
        lifecycle?.addObserver(this)
    }

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // The cast needs a float animator such as one from ofFloat; an int animator would throw
        // ClassCastException here.
        val scale: Float = valueAnimator.animatedValue as Float
        view.scaleX = scale
        view.scaleY = scale
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        animator.removeUpdateListener(this)
    }
}
