/*
 * Moves a view along with an animating window inset. On each progress frame it translates the view
 * by how far the deferred inset types exceed the persistent ones. It resets the translation to
 * zero when an animation ends. The insets are always passed on unchanged.
 */
package carimage

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

class InsetsAnimationCallback(
    private val view: View,
    private val persistentInsetTypes: Int,
    private val deferredInsetTypes: Int,
    dispatchMode: Int = WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP
) : WindowInsetsAnimationCompat.Callback(dispatchMode) {

    init {
        // The two type masks must share no bit; otherwise construction throws.
        if (persistentInsetTypes and deferredInsetTypes != 0) {
            throw IllegalArgumentException("persistentInsetTypes and deferredInsetTypes can not contain any of " +
                    " same WindowInsetsCompat.Type values")
        }
    }

    override fun onProgress(insets: WindowInsetsCompat, runningAnimations: MutableList<WindowInsetsAnimationCompat>): WindowInsetsCompat {
        val typesInset = insets.getInsets(deferredInsetTypes)
        val otherInset = insets.getInsets(persistentInsetTypes)
        val diff = Insets.subtract(typesInset, otherInset)

        // Negative parts are clamped to zero. For example, a deferred bottom of 800 and a
        // persistent bottom of 120 give a bottom of 680, so translationY becomes -680 and lifts
        // the view.
        val translation = Insets.max(diff, Insets.NONE)

        view.translationX = (translation.left - translation.right).toFloat()
        view.translationY = (translation.top - translation.bottom).toFloat()

        return insets
    }

    override fun onEnd(animation: WindowInsetsAnimationCompat) {
        view.translationX = 0f
        view.translationY = 0f
    }
}
