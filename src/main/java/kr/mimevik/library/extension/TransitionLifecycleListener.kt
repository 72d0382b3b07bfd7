/*
 * Forwards each of the five transition callbacks to its own action property and detaches from the
 * stored transition when an observed lifecycle reaches ON_DESTROY. All six lateinit properties
 * need values first, because a callback whose action was left unset throws rather than being
 * skipped.
 */
package kr.mimevik.library.extension

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.transition.Transition

class TransitionLifecycleListener: Transition.TransitionListener, LifecycleObserver {

    lateinit var transition: Transition
    lateinit var onStartAction: ((Transition) -> Unit)
    lateinit var onEndAction: ((Transition) -> Unit)
    lateinit var onCancelAction: ((Transition) -> Unit)
    lateinit var onPauseAction: ((Transition) -> Unit)
    lateinit var onResumeAction: ((Transition) -> Unit)

    /**
     * The parameter shadows the transition property, so each action receives the transition that
     * fired.
     */
    override fun onTransitionEnd(transition: Transition) {

        onEndAction.invoke(transition)
    }

    override fun onTransitionResume(transition: Transition) {

        onResumeAction.invoke(transition)
    }

    override fun onTransitionPause(transition: Transition) {

        onPauseAction.invoke(transition)
    }

    override fun onTransitionCancel(transition: Transition) {

        onCancelAction.invoke(transition)
    }

    override fun onTransitionStart(transition: Transition) {

        onStartAction.invoke(transition)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {

        transition.removeListener(this)
    }
}
