package view

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Watches inset animations and posts a focus sync for the view when an animation's type mask
 * includes Type.a().
 */
class ImeFocusCallback(
    private val view: View,
    dispatchMode: Int = WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP,
) : WindowInsetsAnimationCompat.Callback(dispatchMode) {

    // Takes focus when the inset type becomes visible and drops it once hidden again.
    private fun syncFocusWithIme() {
        val rootInsets = ViewCompat.getRootWindowInsets(view)
        val isImVisible = rootInsets?.isVisible(WindowInsetsCompat.Type.a()) == true

        // Focus is requested only when nothing in the window holds it, so a view the user already
        // focused is not taken over.
        if (isImVisible && view.rootView.findFocus() == null) {
            view.requestFocus()
        } else if (!isImVisible && view.isFocused) {
            view.clearFocus()
        }
    }

    /**
     * Insets pass through unchanged; all work happens in c.
     */
    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: List<WindowInsetsAnimationCompat>
    ): WindowInsetsCompat = insets

    override fun c(animation: WindowInsetsAnimationCompat) {
        if ((animation.typeMask and WindowInsetsCompat.Type.a()) != 0) {
            // Animations without Type.a() in their mask are ignored.
            view.post { syncFocusWithIme() }
        }
    }
}
