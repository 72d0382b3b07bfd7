/*
 * Lets callers ask whether something is still available or already used up.
 */
package app.util2

interface ConsumableState {
    fun isAvailable(): Boolean
    fun isConsumed(): Boolean
}
