/*
 * Number text view that counts from one value to another with an animator and shows each step
 * through a DecimalFormat. animateTo starts from the target of the previous call, and animateRange
 * cancels any running animation before starting a new one. The format, duration and interpolator
 * setters only affect the next animation started.
 */
package kr.mimevik.heydealer.ui.base.view

import android.animation.TypeEvaluator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import java.text.DecimalFormat
import kr.mimevik.design.component.text.HeyDealerTextView
import kr.mimevik.library.util.animation.AnimationBuilder
import animation.AnimatorHolder
import animation.IntUpdateListener
import util.DimensionUtil

/**
 * 값이 바뀔 때 마다 애니메이션 제공을 위한 TextView
 */
class AnimationCountTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HeyDealerTextView(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Groups thousands, so 1234567 shows as "1,234,567" in an English locale.
         */
        private val defaultFormat = DecimalFormat("###,###")
    }

    private var decimalFormat = defaultFormat
    /**
     * Holds the end value of the last animation, not the number on screen, and is where the next
     * animateTo starts.
     */
    private var currentValue = 0
    private var animator: AnimatorHolder? = null

    /**
     * Length of each animation in milliseconds.
     */
    private var duration = 1000

    private var interpolator: Interpolator = AccelerateDecelerateInterpolator()

    fun animateTo(value: Int) {
        // If the previous animation was cancelled halfway, the count jumps back to that
        // animation's end value before counting on.
        animateRange(currentValue, value)
    }

    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    fun animateRange(start: Int, end: Int) {
        // Cancelling first stops an older animator from overwriting the text alongside the new
        // one.
        animator?.getAnimator()?.run {
            if (isRunning) {
                cancel()
            }
        }

        // Set before animating, so a call made during this animation starts from this end value.
        currentValue = end

        animator = AnimationBuilder()
            .setIntValues(start, end)
            .setDuration(duration.toLong())
            .setInterpolator(interpolator)
            .setUpdateListener(object : IntUpdateListener {
                override fun onUpdate(value: Int) {
                    setText(
                        decimalFormat
                            .format(value)
                    )
                }
            })
            .setEvaluator(
                TypeEvaluator<Int> { fraction, startValue, endValue ->
                    DimensionUtil.valueOf(start + (end - start) * fraction)
                }
            )
            .start()
    }

    fun setDecimalFormat(decimalFormat: DecimalFormat) {
        this.decimalFormat = decimalFormat
    }

    fun setDuration(duration: Int) {
        this.duration = duration
    }

    fun setInterpolator(interpolator: Interpolator) {
        this.interpolator = interpolator
    }

    /**
     * Changes only the text, so currentValue and the next animateTo start stay as they were.
     */
    fun setValue(value: Int) {
        setText(decimalFormat.format(value))
    }
}
