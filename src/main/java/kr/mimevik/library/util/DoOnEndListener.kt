/*
 * Calls onEnd when an Animator ends and removes itself from that animator on ON_DESTROY; unlike
 * AnimationEndListener, it never registers with a lifecycle on its own.
 */
package kr.mimevik.library.util

import android.animation.Animator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class DoOnEndListener : Animator.AnimatorListener, LifecycleObserver {
    /**
     * Both lateinit properties must be set before the first end or destroy event, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var animator: Animator

    lateinit var onEnd: () -> Unit

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        onEnd.invoke()
    }

    override fun onAnimationStart(animation: Animator) {}

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        animator.removeListener(this)
    }
}
