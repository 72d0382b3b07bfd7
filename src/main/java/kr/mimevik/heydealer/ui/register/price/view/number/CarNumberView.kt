/*
 * Sets a car number on an inner plate view, then replaces that live view with a bitmap copy of
 * itself once layout has settled. setCarNumber updates the plate and calls waitForLayoutAndDraw.
 * If this view is already laid out, that work starts at once; otherwise it starts after the next
 * layout. It computes a target height, switches this view to WRAP_CONTENT, shows the plate and
 * hands off to LayoutDrawListener. That listener, or ImageFallbackListener after it, copies the
 * plate into eraseIcon, hides the plate and calls onCarNumberDrawCompleteListener.
 */
package kr.mimevik.heydealer.ui.register.price.view.number

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import app.view.base.BaseBindingView
import app.databinding.CarNumberBinding
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.ui.register.price.RegisterCarType

class CarNumberView(context: Context, attrs: AttributeSet?) : BaseBindingView<CarNumberBinding>(
    R.layout.view_car_number,
    context,
    attrs,
) {
    /**
     * Read from the first attribute of R.styleable.CarNumberView at construction. It stays null
     * when the attribute is absent, and setCarNumber then leaves the plate background as it is.
     */
    private var defaultBackground: Drawable? = null

    // The layout listener still waiting for a finished layout, if any
    private var pendingLayoutListener: View.OnLayoutChangeListener? = null

    /**
     * Invoked after the plate has been copied into eraseIcon and hidden, and also when the bitmap
     * copy failed and was only recorded.
     */
    var onCarNumberDrawCompleteListener: (() -> Unit)? = null

    // Gives the layout listeners of this package access to the binding
    internal val carNumberBinding: CarNumberBinding
        get() = binding

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.CarNumberView,
        ).run {
            defaultBackground = getDrawable(0)

            // The TypedArray is recycled after the single read so the framework can reuse it.
            recycle()
        }
    }

    fun setCarNumber(
        carNumber: String,
        isEcoCar: Boolean,
    ) = with(binding.carNumber) {
        // Returns early when the plate already reports the same full number and eco flag, so
        // repeated calls start no new layout wait or snapshot.
        if (getCarNumber().fullNumber == carNumber && isEcoType == isEcoCar) return@with

        defaultBackground?.let { binding.carNumber.setGeneralBackground(it) }

        setEcoCarNumber(carNumber, isEcoCar)

        waitForLayoutAndDraw()
    }

    private fun waitForLayoutAndDraw() =
        with(binding) {
            // Being laid out with no pending layout request means the current height is final and
            // can be read now; otherwise the same steps run in a one-shot listener after the next
            // layout.
            if (ViewCompat.isLaidOut(this@CarNumberView) && this@CarNumberView.isLayoutRequested.not()) {
                // OLD plates get a taller snapshot: a height of 100 gives (100 *
                // 1.2727273f).toInt() = 127, while other types keep the current height.
                val targetHeight =
                    if (binding.carNumber.type == RegisterCarType.OLD) {
                        (height * 1.2727273f).toInt()
                    } else {
                        height
                    }

                this@CarNumberView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                carNumber.visibility = View.VISIBLE

                // LayoutDrawListener takes the snapshot on this view's next layout pass.
                this@CarNumberView.addOnLayoutChangeListener(LayoutDrawListener(this@CarNumberView, targetHeight))
            } else {
                // Drops a listener that an earlier call left waiting, so only the latest call
                // reacts to the next layout.
                pendingLayoutListener?.let { this@CarNumberView.removeOnLayoutChangeListener(it) }
                this@CarNumberView.addOnLayoutChangeListener(
                    object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int,
                        ) {
                            // The listener is removed and cleared before the work runs, so later
                            // layouts don't repeat it.
                            v.removeOnLayoutChangeListener(this)
                            pendingLayoutListener = null

                            val targetHeight =
                                if (binding.carNumber.type == RegisterCarType.OLD) {
                                    (this@CarNumberView.height * 1.2727273f).toInt()
                                } else {
                                    this@CarNumberView.height
                                }

                            this@CarNumberView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            carNumber.visibility = View.VISIBLE

                            this@CarNumberView.addOnLayoutChangeListener(LayoutDrawListener(this@CarNumberView, targetHeight))
                        }
                    }.also { pendingLayoutListener = it },
                )
            }
        }
}
