/*
 * Runs callback only when the Animation starts, with end and repeat left empty. Destroying the
 * observed lifecycle clears the animation's listener slot.
 */
package kr.mimevik.library.extension

import android.view.animation.Animation
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class AnimationStartListener : Animation.AnimationListener, LifecycleObserver {

    /**
     * Assign callback before the animation starts and animation before ON_DESTROY, or the lateinit
     * read throws.
     */
    lateinit var animation: Animation
    lateinit var callback: (Animation) -> Unit

    override fun onAnimationStart(animation: Animation) {
        callback(animation)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        animation.setAnimationListener(null)
    }

    override fun onAnimationEnd(animation: Animation) {
        // Empty
    }

    override fun onAnimationRepeat(animation: Animation) {
        // Empty
    }
}
