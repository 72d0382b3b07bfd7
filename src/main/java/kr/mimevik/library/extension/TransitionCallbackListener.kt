/*
 * Runs onStart and onEnd for every start and end event of a LayoutTransition, ignoring the
 * container, view and transition type passed in. It detaches itself when the observed lifecycle is
 * destroyed.
 */
package kr.mimevik.library.extension

import android.animation.LayoutTransition
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class TransitionCallbackListener : LayoutTransition.TransitionListener, LifecycleObserver {

    /**
     * Must be assigned before ON_DESTROY. Both lambdas must be set before the first change
     * animates, or the lateinit access throws.
     */
    lateinit var transition: LayoutTransition

    lateinit var onStart: () -> Unit
    lateinit var onEnd: () -> Unit

    /**
     * All arguments are nullable and unused, so a null container or view still triggers onStart.
     */
    override fun startTransition(
        transition: LayoutTransition?, container: ViewGroup?, view: View?, transitionType: Int
    ) {
        onStart()
    }

    override fun endTransition(
        transition: LayoutTransition?, container: ViewGroup?, view: View?, tansitionType: Int
    ) {
        onEnd()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        transition.removeTransitionListener(this)
    }
}
