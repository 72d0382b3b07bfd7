/*
 * Declares a single no-argument callback, onRetry, for implementers to receive.
 */
package app.zalrira.listeners

interface RetryListener {
    fun onRetry()
}
