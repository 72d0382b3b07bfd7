@file:JvmName("TransitionExtensionsKt")

package app.binding.time

import r1.g0_2
import r1.l0_2

fun l0_2.addTransition(transition: g0_2) {
    // Forwards the transition to G0 unchanged.
    G0(transition)
}
