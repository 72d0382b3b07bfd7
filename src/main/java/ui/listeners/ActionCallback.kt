/*
 * Callback contract with a single completion notification.
 */
package ui.listeners

interface ActionCallback {
    fun onComplete()
}
