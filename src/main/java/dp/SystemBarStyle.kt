package dp

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Pads the view it is set on by the insets of persistentInsetTypes (the system bars) and of
 * deferredInsetTypes (the keyboard); while an animation of a deferred type runs, only the
 * persistent insets are applied, and the last insets are applied again when it ends.
 */
class SystemBarStyle(
    private val persistentInsetTypes: Int,
    private val deferredInsetTypes: Int,
) : WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_CONTINUE_ON_SUBTREE), OnApplyWindowInsetsListener {

    private var view: View? = null
    private var lastWindowInsets: WindowInsetsCompat? = null
    private var deferredInsets = false

    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        view = v
        lastWindowInsets = windowInsets
        val types = if (deferredInsets) persistentInsetTypes else persistentInsetTypes or deferredInsetTypes
        val typeInsets = windowInsets.getInsets(types)
        v.setPadding(typeInsets.left, typeInsets.top, typeInsets.right, typeInsets.bottom)
        return WindowInsetsCompat.CONSUMED
    }

    override fun onPrepare(animation: WindowInsetsAnimationCompat) {
        if (animation.typeMask and deferredInsetTypes != 0) {
            deferredInsets = true
        }
    }

    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: List<WindowInsetsAnimationCompat>,
    ): WindowInsetsCompat = insets

    override fun onEnd(animation: WindowInsetsAnimationCompat) {
        if (deferredInsets && (animation.typeMask and deferredInsetTypes) != 0) {
            deferredInsets = false
            val target = view
            val insets = lastWindowInsets
            if (target != null && insets != null) {
                ViewCompat.dispatchApplyWindowInsets(target, insets)
            }
        }
    }
}
