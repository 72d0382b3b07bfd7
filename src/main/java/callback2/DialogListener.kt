/*
 * Callback contract for a dialog that reports whether it is loading and shows a text message.
 */
package callback2

interface DialogListener : MessageListener {
    fun isLoading(): Boolean

    fun showMessage(message: String)
}
