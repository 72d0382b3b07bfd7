/*
 * Callback contract reporting visibility changes and reset requests.
 */
package ui.listeners

interface StateCallback {
    fun onVisibilityChanged(visible: Boolean)

    fun onReset()
}
