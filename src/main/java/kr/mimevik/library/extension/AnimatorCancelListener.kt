/*
 * Runs callback only when the Animator is cancelled, with the other events left empty. On
 * lifecycle destroy, it removes itself and leaves any other listeners in place.
 */
package kr.mimevik.library.extension

import android.animation.Animator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class AnimatorCancelListener : Animator.AnimatorListener, LifecycleObserver {

    /**
     * Set callback before cancel can happen and animator before ON_DESTROY. The end event that
     * follows a cancel is ignored here.
     */
    lateinit var animator: Animator
    lateinit var callback: (Animator) -> Unit

    override fun onAnimationCancel(animation: Animator) {
        callback(animation)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        animator.removeListener(this)
    }

    override fun onAnimationEnd(animation: Animator) {
        // Empty
    }

    override fun onAnimationRepeat(animation: Animator) {
        // Empty
    }

    override fun onAnimationStart(animation: Animator) {
        // Empty
    }
}
