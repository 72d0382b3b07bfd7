/*
 * Builds and starts either a ValueAnimator over int values or a view Animation from a chain of
 * options. The setters only store the interpolator, duration, evaluator and update listener in
 * fields and return the builder. setIntValues creates the AnimatorHolder, and start copies the
 * stored options onto whichever kind of animation the holder selects. Every step goes through the
 * nullable holder, so nothing runs until setIntValues has been called.
 */
package kr.mimevik.library.util.animation

import android.animation.Animator
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import animation.AnimationListenerAdapter
import animation.AnimatorHolder
import animation.IntUpdateListener

class AnimationBuilder {

    companion object {
        /**
         * One LinearInterpolator is shared as the default by every builder.
         */
        private val LINEAR_INTERPOLATOR = LinearInterpolator()
    }

    private var interpolator: Interpolator = LINEAR_INTERPOLATOR
    /**
     * Defaults are 500 ms with no start delay, applied only when start runs.
     */
    private var duration: Long = 500L
    private var startDelay: Long = 0

    private var evaluator: TypeEvaluator<*>? = null

    private var startAction: Runnable? = null
    private var endAction: Runnable? = null
    private var updateListener: IntUpdateListener? = null

    private var view: View? = null
    /**
     * Stays null until setIntValues runs; while it is null, start does nothing and returns null.
     */
    private var animatorHolder: AnimatorHolder? = null

    constructor()

    fun setDuration(duration: Long): AnimationBuilder {
        this.duration = duration
        return this
    }

    fun setInterpolator(interpolator: Interpolator): AnimationBuilder {
        this.interpolator = interpolator
        return this
    }

    fun setUpdateListener(updateListener: IntUpdateListener): AnimationBuilder {
        this.updateListener = updateListener
        return this
    }

    /**
     * Returns the same holder that setIntValues created, or null if it was never called, so the
     * caller can reach the running animation.
     */
    fun start(): AnimatorHolder? {
        // A holder flagged this way runs as a view animation, otherwise as a value animator
        if (animatorHolder?.isReversing == true) {
            startViewAnimation()
        } else {
            startAnimator()
        }
        return animatorHolder
    }

    private fun startViewAnimation() {
        setupAnimation()
        view?.startAnimation(animatorHolder?.animation)
    }

    private fun startAnimator() {
        // Options are copied onto the animator only now, so setters called after setIntValues but
        // before start still take effect.
        initAnimator()

        animatorHolder?.animator?.start()
    }

    /**
     * setAnimationListener replaces any listener the Animation already had, so only this one runs
     * the start and end actions.
     */
    private fun setupAnimation() {
        animatorHolder?.animation?.interpolator = interpolator
        animatorHolder?.animation?.duration = duration
        animatorHolder?.animation?.startOffset = startDelay
        animatorHolder?.animation?.setAnimationListener(object : AnimationListenerAdapter() {
            override fun onAnimationEnd(animation: Animation) {
                endAction?.run()
            }

            override fun onAnimationStart(animation: Animation) {
                startAction?.run()
            }
        })
    }

    /**
     * Listeners are added, not replaced, on each call, so every call attaches a new set to the
     * same animator.
     */
    private fun initAnimator() {
        animatorHolder?.animator?.interpolator = interpolator
        animatorHolder?.animator?.duration = duration
        animatorHolder?.animator?.startDelay = startDelay

        animatorHolder?.animator?.run {
            // Captured so the nested listeners can remove themselves from the animator, because
            // inside the object expressions this refers to the listener.
            val animator = this
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {}

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {
                    startAction?.run()
                }
            })
            // Its ON_DESTROY method removes this listener from the animator once the object is
            // notified as a Lifecycle observer.
            addListener(object : Animator.AnimatorListener, LifecycleObserver {
                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    endAction?.run()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}

                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy() {
                    animator.removeListener(this)
                }
            })

            addUpdateListener(object : ValueAnimator.AnimatorUpdateListener, LifecycleObserver {
                override fun onAnimationUpdate(animation: ValueAnimator) {
                    // The cast relies on the ofInt animator producing Int values; for example,
                    // values 0 and 100 with the linear default give about 50 halfway through the
                    // 500 ms.
                    val value = animation.animatedValue as Int
                    updateListener?.onUpdate(value)
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy() {
                    animator.removeUpdateListener(this)
                }
            })
        }

        // The evaluator is set last, after the listeners, and must produce Int values, or the cast
        // in the update listener fails.
        animatorHolder?.animator?.setEvaluator(evaluator)
    }

    fun setEvaluator(evaluator: TypeEvaluator<*>?): AnimationBuilder {
        this.evaluator = evaluator
        return this
    }

    /**
     * Replaces any earlier holder, so options already set still apply, but start uses only the
     * newest holder.
     */
    fun setIntValues(vararg values: Int): AnimationBuilder {
        this.animatorHolder = AnimatorHolder(ValueAnimator.ofInt(*values))
        return this
    }

}
