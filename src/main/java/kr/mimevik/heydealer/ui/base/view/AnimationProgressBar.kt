/*
 * Progress bar that stores max and progress scaled by 100 internally, so an animation can move
 * through the steps between whole public values. Public getters and setters scale values in and
 * out. animateProgress writes raw internal values through a private setter. A generation counter
 * ensures only the newest animation updates the bar.
 */
package kr.mimevik.heydealer.ui.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import kr.mimevik.library.util.animation.AnimationBuilder
import animation.IntUpdateListener

/**
 * 애니메이션이 추가 된 ProgressBar
 */
class AnimationProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ProgressBar(context, attrs, defStyleAttr) {
    companion object {
        /**
         * With setMax(10) the bar holds 1000, and moving from 3 to 7 animates through internal 300
         * to 700.
         */
        private const val defaultScale = 100
    }

    private var duration = 1000L

    /**
     * Each animateProgress call increments this. Listeners from older animations see a mismatch
     * and stop writing, though their animators keep running.
     */
    private var animationGeneration = 0

    init {
        // Set once here and reused by every animateProgress call.
        interpolator = DecelerateInterpolator()
    }

    @Synchronized
    override fun getProgress(): Int {
        // Integer division drops the part of a step that is still moving, so internal 350 reads as
        // 3.
        return super.getProgress() / defaultScale
    }

    @Synchronized
    override fun getMax(): Int {
        return super.getMax() / defaultScale
    }

    @Synchronized
    override fun setMax(max: Int) {
        super.setMax(max * defaultScale)
    }

    fun setAnimateProgress(progress: Int) {
        // Starts from the truncated public value, so an interrupted animation resumes from the
        // last whole step.
        val from = this.progress
        val to = progress
        animateProgress(from, to)
    }

    fun setDuration(duration: Int) {
        this.duration = duration.toLong()
    }

    fun animateProgress(start: Int, end: Int) {
        val generation = ++animationGeneration
        AnimationBuilder()
            .setIntValues(start * defaultScale, end * defaultScale)
            .setDuration(duration)
            .setInterpolator(interpolator)
            .setUpdateListener(object : IntUpdateListener {
                override fun onUpdate(value: Int) {
                    if (generation == animationGeneration) setMultipliedProgress(value)
                }
            })
            .start()
    }

    @Synchronized
    override fun setProgress(progress: Int) {
        super.setProgress(progress * defaultScale)
    }

    private fun setMultipliedProgress(progress: Int) {
        // Skips the scaling override because the animator already produces internal units.
        super.setProgress(progress)
    }
}
