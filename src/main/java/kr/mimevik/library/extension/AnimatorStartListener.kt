/*
 * Runs callback when the Animator starts and ignores the remaining events. On lifecycle destroy,
 * it removes itself from the animator and leaves other listeners attached.
 */
package kr.mimevik.library.extension

import android.animation.Animator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class AnimatorStartListener : Animator.AnimatorListener, LifecycleObserver {

    /**
     * Assign callback before the animator starts and animator before ON_DESTROY; otherwise the
     * lateinit read throws.
     */
    lateinit var animator: Animator
    lateinit var callback: (Animator) -> Unit

    override fun onAnimationStart(animation: Animator) {
        callback(animation)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        animator.removeListener(this)
    }

    override fun onAnimationCancel(animation: Animator) {
        // Empty
    }

    override fun onAnimationEnd(animation: Animator) {
        // Empty
    }

    override fun onAnimationRepeat(animation: Animator) {
        // Empty
    }
}
