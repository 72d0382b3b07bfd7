/*
 * Builds a pop animation that scales a view from 0.9 up to 1.0 and then calls onEnd.
 */
package kr.mimevik.library.util

import android.animation.ValueAnimator
import android.view.View

object AnimationUtil {
    fun createPopAnimator(view: View, onEnd: (() -> Unit)?): ValueAnimator {
        return ValueAnimator.ofFloat(0.9f, 1.0f).apply {
            // Both listeners get a null lifecycle, so neither is tied to a lifecycle; the caller
            // must start the returned animator.
            addUpdateListener(AnimationUpdateListener(null, this, view))
            addListener(AnimationEndListener(null, this, onEnd))
        }
    }
}
