/*
 * Callback contract that receives a chosen text string.
 */
package ui.callbacks

interface TextCallback {
    fun onTextSelected(text: String)
}
