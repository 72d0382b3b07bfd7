/*
 * Runs a supplied action when a transition ends, leaves the other four callbacks empty, and
 * unregisters from the stored transition when an observed lifecycle is destroyed.
 */
package kr.mimevik.library.extension

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.transition.Transition

class TransitionEndListener: Transition.TransitionListener, LifecycleObserver {

    lateinit var transition: Transition
    lateinit var action: ((Transition) -> Unit)

    override fun onTransitionStart(transition: Transition) {

    }

    override fun onTransitionEnd(transition: Transition) {

        action.invoke(transition)
    }

    override fun onTransitionCancel(transition: Transition) {

    }

    override fun onTransitionPause(transition: Transition) {

    }

    override fun onTransitionResume(transition: Transition) {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {

        // Reads the transition property, so it must be set before ON_DESTROY arrives or this
        // throws.
        transition.removeListener(this)
    }
}
