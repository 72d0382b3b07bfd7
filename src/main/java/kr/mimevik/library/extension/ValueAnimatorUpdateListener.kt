/*
 * Hands each animation frame's value to a supplied action and removes itself from the stored
 * animator when an observed lifecycle is destroyed.
 */
package kr.mimevik.library.extension

import android.animation.ValueAnimator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class ValueAnimatorUpdateListener: ValueAnimator.AnimatorUpdateListener, LifecycleObserver {

    lateinit var animator: ValueAnimator
    lateinit var action: ((Any?) -> Unit)

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {

        // The value arrives untyped, so the action must cast it.
        action.invoke(valueAnimator.animatedValue)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {

        animator.removeUpdateListener(this)
    }
}
