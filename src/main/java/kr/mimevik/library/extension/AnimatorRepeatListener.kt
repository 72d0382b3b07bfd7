/*
 * Runs callback on every repeat of the Animator and leaves other events empty. When the observed
 * lifecycle is destroyed, it detaches just this listener.
 */
package kr.mimevik.library.extension

import android.animation.Animator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class AnimatorRepeatListener : Animator.AnimatorListener, LifecycleObserver {

    /**
     * Set callback before the first repeat and animator before ON_DESTROY, or the lateinit access
     * throws. Nothing here limits how many times callback runs.
     */
    lateinit var animator: Animator
    lateinit var callback: (Animator) -> Unit

    override fun onAnimationRepeat(animation: Animator) {
        this.callback(animation)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        this.animator.removeListener(this)
    }

    override fun onAnimationCancel(animation: Animator) {
        // Empty
    }

    override fun onAnimationEnd(animation: Animator) {
        // Empty
    }

    override fun onAnimationStart(animation: Animator) {
        // Empty
    }
}
