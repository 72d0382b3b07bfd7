/*
 * Relays the end of an Animator to an optional callback and, when given a Lifecycle, detaches
 * itself from that animator on ON_DESTROY, so the callback cannot fire after its owner is
 * destroyed.
 */
package kr.mimevik.library.util

import android.animation.Animator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class AnimationEndListener(
    lifecycle: Lifecycle?,
    private val animator: Animator,
    private val onEnd: (() -> Unit)?
) : Animator.AnimatorListener, LifecycleObserver {
    init {
        // A null lifecycle skips registration, so removing the listener is left to whoever owns
        // the animator.
        lifecycle?.addObserver(this)
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // A null onEnd makes the end event a no-op.
        onEnd?.invoke()
    }

    override fun onAnimationStart(animation: Animator) {}

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        animator.removeListener(this)
    }
}
