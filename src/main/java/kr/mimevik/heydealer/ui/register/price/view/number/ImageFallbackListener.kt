/*
 * Last step of the plate snapshot. LayoutDrawListener adds it to the plate view when that view was
 * not yet laid out. On the plate's next layout it copies the plate into eraseIcon without checking
 * layout again, sizes eraseIcon, hides the plate and fires the completion callback.
 */
package kr.mimevik.heydealer.ui.register.price.view.number

import android.view.View
import androidx.core.view.drawToBitmap
import app.util2.ErrorHandler

internal class ImageFallbackListener(
    private val carNumberView: CarNumberView,
    private val targetHeight: Int,
) : View.OnLayoutChangeListener {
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
        v.removeOnLayoutChangeListener(this)

        val imageView = carNumberView.carNumberBinding.eraseIcon
        // drawToBitmap throws when the view is not laid out; the error is only recorded, and the
        // steps below still run.
        try {
            imageView.setImageBitmap(
                carNumberView.carNumberBinding.carNumber
                    .drawToBitmap(),
            )
        } catch (e: Exception) {
            ErrorHandler.recordError(e)
        }
        imageView.layoutParams.height = targetHeight
        carNumberView.carNumberBinding.carNumber.visibility = View.GONE

        carNumberView.onCarNumberDrawCompleteListener?.invoke()
    }
}
