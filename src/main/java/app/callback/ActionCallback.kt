/*
 * Callback pair for reacting to a cancelled or confirmed action.
 */
package app.callback

interface ActionCallback {
    fun onCancel()
    fun onConfirm()
}
