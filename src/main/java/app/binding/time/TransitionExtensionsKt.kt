@file:JvmName("TransitionExtensionsKt")

package app.binding.time

import androidx.transition.Transition
import androidx.transition.TransitionSet

fun TransitionSet.addTransition(transition: Transition) {
    // Forwards the transition to the set unchanged.
    addTransition(transition)
}
