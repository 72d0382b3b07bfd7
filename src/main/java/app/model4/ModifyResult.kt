/*
 * Immutable value holding one dialog message, which may be null.
 */
package app.model4

data class ModifyResult(
    val dialogMessage: String?
)
