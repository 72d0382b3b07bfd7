package view

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Watches inset animations and posts a focus sync for the view when an animation's type mask
 * includes Type.ime().
 */
class ImeFocusCallback(
    private val view: View,
    dispatchMode: Int = WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP,
) : WindowInsetsAnimationCompat.Callback(dispatchMode) {

    // Takes focus when the inset type becomes visible and drops it once hidden again.
    private fun syncFocusWithIme() {
        val rootInsets = ViewCompat.getRootWindowInsets(view)
        val isImVisible = rootInsets?.isVisible(WindowInsetsCompat.Type.ime()) == true

        // Focus is requested only when nothing in the window holds it, so a view the user already
        // focused is not taken over.
        if (isImVisible && view.rootView.findFocus() == null) {
            view.requestFocus()
        } else if (!isImVisible && view.isFocused) {
            view.clearFocus()
        }
    }

    /**
     * Insets pass through unchanged; all work happens in onEnd.
     */
    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: List<WindowInsetsAnimationCompat>
    ): WindowInsetsCompat = insets

    override fun onEnd(animation: WindowInsetsAnimationCompat) {
        if ((animation.typeMask and WindowInsetsCompat.Type.ime()) != 0) {
            // Animations without Type.ime() in their mask are ignored.
            view.post { syncFocusWithIme() }
        }
    }
}
