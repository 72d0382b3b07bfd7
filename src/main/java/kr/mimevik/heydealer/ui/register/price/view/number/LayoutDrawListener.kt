/*
 * Second step of the plate snapshot, added by CarNumberView to itself. On that view's next layout
 * it checks whether the inner plate view is laid out with no pending request. If so, it copies the
 * plate into eraseIcon, sets eraseIcon to the target height, hides the plate and fires
 * onCarNumberDrawCompleteListener. Otherwise it defers the same work to ImageFallbackListener on
 * the plate view.
 */
package kr.mimevik.heydealer.ui.register.price.view.number

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.drawToBitmap
import app.util2.ErrorHandler

internal class LayoutDrawListener(
    private val carNumberView: CarNumberView,
    private val targetHeight: Int,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        dummyRight: Int,
        dummyTop: Int,
        dummyRight1: Int,
        dummyBottom: Int,
        oldDummyLeft: Int,
        oldDummyTop: Int,
        oldDummyRight: Int,
        oldDummyBottom: Int,
    ) {
        // Removed first, so each instance acts on one layout pass only.
        v.removeOnLayoutChangeListener(this)

        val carNumberRoot = carNumberView.carNumberBinding.carNumber

        if (ViewCompat.isLaidOut(carNumberRoot) && carNumberRoot.isLayoutRequested.not()) {
            val eraseIcon = carNumberView.carNumberBinding.eraseIcon

            // A failed copy is only recorded; the height, hiding and callback below still run.
            try {
                eraseIcon.setImageBitmap(
                    carNumberView.carNumberBinding.carNumber
                        .drawToBitmap(),
                )
            } catch (e: Exception) {
                ErrorHandler.recordError(e)
            }
            eraseIcon.layoutParams.height = targetHeight
            carNumberView.carNumberBinding.carNumber.visibility = View.GONE

            carNumberView.onCarNumberDrawCompleteListener?.invoke()
        } else {
            // The fallback waits for the plate view's own layout instead of this view's.
            carNumberRoot.addOnLayoutChangeListener(
                ImageFallbackListener(
                    carNumberView = carNumberView,
                    targetHeight = targetHeight,
                ),
            )
        }
    }
}
