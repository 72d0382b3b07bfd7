/*
 * Step positions FIRST to THIRD, with ordinals running 0, 1, 2.
 */
package app.common

enum class StepOrder {
    FIRST,
    SECOND,
    THIRD,
}
