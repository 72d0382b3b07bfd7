package animation

import android.animation.TimeInterpolator
import androidx.transition.Transition
import androidx.transition.TransitionSet
import app.binding.time.FAST_OUT_LINEAR_IN
import app.binding.time.LINEAR_OUT_SLOW_IN

/**
 * Adds transition to this set, played as the set's ordering says.
 */
fun TransitionSet.addChild(transition: Transition): TransitionSet = addTransition(transition)

fun fastOutLinearInInterpolator(): TimeInterpolator = FAST_OUT_LINEAR_IN

fun linearOutSlowInInterpolator(): TimeInterpolator = LINEAR_OUT_SLOW_IN
