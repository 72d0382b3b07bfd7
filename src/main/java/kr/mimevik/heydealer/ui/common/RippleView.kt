/*
 * Draws a looping ripple: a filled circle that grows from nothing to full size while fading out,
 * then restarts. An infinite ValueAnimator drives progress from 0 to 1; each frame updates the
 * radius factor and paint alpha, then invalidates so onDraw repaints. The enableAnimation flag
 * starts or stops the animator, and attach and detach start or stop it again to match that flag.
 * Duration and color come from styled attributes read once at construction.
 */
package kr.mimevik.heydealer.ui.common

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.di.ResourceStyleables
import kr.mimevik.heydealer.R
import kotlin.math.max

class RippleView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : View(context, attr, defStyleAttr, defStyleRes) {
    /**
     * Created lazily by PaintFactory, so it is anti-aliased; init sets its color.
     */
    private val paint: Paint by lazy(PaintFactory)
    private val valueAnimator: ValueAnimator by lazy {
        ValueAnimator.ofFloat(0f, 1f).apply {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            interpolator = DecelerateInterpolator()
            addUpdateListener(object : ValueAnimator.AnimatorUpdateListener, LifecycleObserver {
                override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
                    (valueAnimator.animatedValue as Float).let { animatedValue ->
                        progress = animatedValue
                        // Alpha falls as the ripple grows: progress 0 gives 255, 0.5 gives 127, 1
                        // gives 0.
                        paint.alpha = ((1 - animatedValue) * 255).toInt()
                    }

                    invalidate()
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy() {
                    removeUpdateListener(this)
                }
            })
        }
    }

    private var progress = 0F
    /**
     * The animator is started or stopped before the new value is stored; onAttachedToWindow reads
     * the stored value later.
     */
    var enableAnimation = false
        set(value) {
            if (value) startAnimator() else stopAnimator()
            field = value
        }

    init {
        // Index 1 is the duration, defaulting to 1000 ms, and index 0 is the color, defaulting to
        // blue_a_30.
        context.obtainStyledAttributes(attr, ResourceStyleables.borderAttrs, defStyleAttr, defStyleRes).run {
            val duration = getInt(1, 1000)
            val color = getColor(0, context.getColor(R.color.blue_a_30))

            valueAnimator.duration = duration.toLong()
            paint.color = color

            recycle()
        }
    }

    /**
     * Only ends an animator that is running, so repeated calls do nothing.
     */
    private fun stopAnimator() {
        if (valueAnimator.isRunning) {
            valueAnimator.end()
        }
    }

    private fun startAnimator() {
        if (valueAnimator.isRunning.not()) {
            valueAnimator.start()
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (enableAnimation) startAnimator()
    }

    /**
     * Stops the loop before detaching so it does not keep invalidating a view that is off screen.
     */
    override fun onDetachedFromWindow() {
        stopAnimator()
        super.onDetachedFromWindow()
    }

    /**
     * The center and full radius both use half the larger side, with integer division. A 100x60
     * view gives center (50, 50) and radius 50 × progress.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas ?: return

        (max(width, height) / 2).toFloat().let { cx ->
            canvas.drawCircle(
                cx,
                cx,
                cx * progress,
                paint,
            )
        }
    }
}
