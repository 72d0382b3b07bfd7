/*
 * Forwards an Animation's start, end and repeat events to three separate lambdas. When the
 * observed lifecycle is destroyed, it clears whatever listener the animation holds.
 */
package kr.mimevik.library.extension

import android.view.animation.Animation
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class AnimationCallbackListener : Animation.AnimationListener, LifecycleObserver {

    /**
     * onDestroy reads this field, so it must be set before ON_DESTROY. onDestroy also runs only if
     * this object is added as an observer to a Lifecycle.
     */
    lateinit var animation: Animation

    /**
     * Each lambda must be assigned before its event fires, or the lateinit access throws.
     */
    lateinit var onStart: (Animation) -> Unit
    lateinit var onEnd: (Animation) -> Unit
    lateinit var onRepeat: (Animation) -> Unit

    override fun onAnimationEnd(animation: Animation) {
        onEnd(animation)
    }

    override fun onAnimationRepeat(animation: Animation) {
        onRepeat(animation)
    }

    override fun onAnimationStart(animation: Animation) {
        onStart(animation)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        animation.setAnimationListener(null)
    }
}
