/*
 * Draws a rounded rectangle whose 1 dp border shows a rotating sweep gradient. The gradient fills
 * the whole view, and a white rounded rectangle inset by the stroke width is painted over it,
 * leaving only the border visible. An Rx interval starts on first measure and rotates the shader
 * 15 degrees every 100 ms, then invalidates. Detaching disposes the interval, and a later attach
 * restarts it.
 */
package kr.mimevik.heydealer.ui.register.self.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.binding.adapter.logThrowable
import kr.mimevik.heydealer.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class RegisterLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    companion object {
        /**
         * This is converted with the system display metrics once for the class, so 1 dp becomes 3
         * px on a density-3 screen.
         */
        private val innerStrokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            1f,
            Resources.getSystem().displayMetrics
        ).roundToInt()

        private val cornerRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            16f,
            Resources.getSystem().displayMetrics
        ).roundToInt()
    }

    private val gradientColors by lazy {
        val blue = ContextCompat.getColor(context, R.color.blue)

        intArrayOf(
            blue,
            ContextCompat.getColor(context, R.color.mint),
            blue
        )
    }

    private val gradientPositions = floatArrayOf(
        0.0f,
        0.5f,
        1.0f
    )

    /**
     * Because the paint is lazy, the gradient centre is fixed from the measured size at first use
     * and does not follow later size changes.
     */
    private val outerPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            shader = SweepGradient(
                measuredWidth / 2.0f,
                measuredHeight / 2.0f,
                gradientColors,
                gradientPositions
            )
        }
    }

    private val innerPaint by lazy {
        Paint().apply { color = Color.WHITE }
    }

    private var loadingDisposable: Disposable? = null

    private var started = false

    private var rotation = 0f

    init {
        // A ViewGroup skips onDraw by default, and this call enables the ring drawing.
        setWillNotDraw(false)
    }

    private fun Canvas.drawRingRect(inset: Int, paint: Paint) {
        drawRoundRect(RectF(
            inset.toFloat(),
            inset.toFloat(),
            (width - inset).toFloat(),
            (height - inset).toFloat()
        ), cornerRadius.toFloat(), cornerRadius.toFloat(), paint)
    }

    // Turns the gradient on each 100 ms tick and redraws on the main thread
    private fun startSpinner() {
        // Interval ticks arrive off the main thread, so observeOn moves the shader update and
        // invalidate to the main thread. Errors are only logged.
        loadingDisposable = Observable.interval(100L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { advanceRotation() }
            .subscribe({ invalidate() }, Throwable::logThrowable)
    }

    private fun advanceRotation() {
        outerPaint.shader.setLocalMatrix(
            Matrix().apply { setRotate(rotation, (width / 2).toFloat(), (height / 2).toFloat()) }
        )
        // The matrix is replaced on every tick, so the angle is absolute: 0, 15, 30 and so on,
        // wrapping to 0 after 24 ticks, which is one turn per 2.4 s.
        rotation = (rotation + 15f) % 360f
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Restarts a spinner that ran before an earlier detach.
        if (!started && loadingDisposable != null) {
            startSpinner()
            started = true
        }
    }

    override fun onDetachedFromWindow() {
        // The disposable stays non-null after disposal, which is how onAttachedToWindow knows the
        // spinner ran before.
        loadingDisposable?.dispose()
        started = false

        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRingRect(0, outerPaint)
        // This is drawn over the gradient, leaving only innerStrokeWidth pixels of it visible at
        // the edges.
        canvas.drawRingRect(innerStrokeWidth, innerPaint)

        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // onMeasure can run many times, and the flag keeps a single subscription.
        if (!started) {
            startSpinner()
            started = true
        }
    }
}
