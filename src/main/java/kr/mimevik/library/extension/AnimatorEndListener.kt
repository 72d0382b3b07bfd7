/*
 * Runs callback when the Animator ends and ignores start, repeat and cancel. On lifecycle destroy,
 * it removes only this listener from the animator.
 */
package kr.mimevik.library.extension

import android.animation.Animator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class AnimatorEndListener : Animator.AnimatorListener, LifecycleObserver {

    /**
     * Both fields must be assigned first; a cancelled animator still reports an end, so callback
     * runs then too.
     */
    lateinit var animator: Animator
    lateinit var callback: (Animator) -> Unit

    override fun onAnimationEnd(animation: Animator) {
        callback(animation)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        animator.removeListener(this)
    }

    override fun onAnimationCancel(animation: Animator) {
        // Empty
    }

    override fun onAnimationRepeat(animation: Animator) {
        // Empty
    }

    override fun onAnimationStart(animation: Animator) {
        // Empty
    }
}
