/*
 * Runs callback on each repeat of the Animation and ignores start and end. On lifecycle destroy,
 * it clears the animation's listener, whichever one is set.
 */
package kr.mimevik.library.extension

import android.view.animation.Animation
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class AnimationRepeatListener : Animation.AnimationListener, LifecycleObserver {

    /**
     * Set callback before the first repeat and set animation before ON_DESTROY, or the lateinit
     * access throws.
     */
    lateinit var animation: Animation
    lateinit var callback: (Animation) -> Unit

    override fun onAnimationRepeat(animation: Animation) {
        this.callback(animation)
    }

    override fun onAnimationStart(animation: Animation) {
        // Empty
    }

    override fun onAnimationEnd(animation: Animation) {
        // Empty
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        this.animation.setAnimationListener(null)
    }
}
