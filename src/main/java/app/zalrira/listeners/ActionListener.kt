/*
 * Declares a single no-argument callback, onAction, for implementers to receive.
 */
package app.zalrira.listeners

interface ActionListener {
    fun onAction()
}
