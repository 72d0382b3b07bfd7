/*
 * Sends an Animator's start, cancel, end and repeat events to four lambdas. On lifecycle destroy,
 * it removes only this listener, so other listeners on the animator stay attached.
 */
package kr.mimevik.library.extension

import android.animation.Animator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class AnimatorCallbackListener : Animator.AnimatorListener, LifecycleObserver {

    /**
     * Must be set before ON_DESTROY. Each lambda must be set before its event fires, or the
     * lateinit access throws.
     */
    lateinit var animator: Animator

    lateinit var onStart: (Animator) -> Unit
    lateinit var onCancel: (Animator) -> Unit
    lateinit var onEnd: (Animator) -> Unit
    lateinit var onRepeat: (Animator) -> Unit

    /**
     * Animator.cancel reports an end after the cancel, so a cancelled run calls onCancel and then
     * onEnd.
     */
    override fun onAnimationCancel(animation: Animator) {
        onCancel(animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        onEnd(animation)
    }

    override fun onAnimationRepeat(animation: Animator) {
        onRepeat(animation)
    }

    override fun onAnimationStart(animation: Animator) {
        onStart(animation)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        animator.removeListener(this)
    }
}
