package animation

import android.view.animation.Animation

/**
 * An Animation.AnimationListener whose callbacks do nothing, so subclasses override only those
 * they need.
 */
abstract class AnimationListenerAdapter : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) = Unit

    override fun onAnimationEnd(animation: Animation) = Unit

    override fun onAnimationRepeat(animation: Animation) = Unit
}
