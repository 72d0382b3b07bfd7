/*
 * Shows an int ValueAnimator's current value in a TextView with grouping separators, and removes
 * itself from the animator on ON_DESTROY once the caller adds it as a lifecycle observer.
 */
package kr.mimevik.library.util

import android.animation.ValueAnimator
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class DoOnUpdateListener : ValueAnimator.AnimatorUpdateListener, LifecycleObserver {
    lateinit var animator: ValueAnimator

    lateinit var textView: TextView

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val currentTime: Int = valueAnimator.animatedValue as Int
        // "%,d" groups digits using the default locale, so 12345 appears as 12,345 in many
        // locales.
        textView.text = String.format("%,d", currentTime)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        animator.removeUpdateListener(this)
    }
}
