/*
 * Maps each StepOrder step onto the Tier in the same position.
 */
package app.model3

import app.common.StepOrder

fun StepOrder.toTier() = when (this) {
    StepOrder.FIRST -> Tier.FIRST
    StepOrder.SECOND -> Tier.SECOND
    StepOrder.THIRD -> Tier.THIRD
}
