/*
 * Check result that is either Valid, or Invalid carrying a message.
 */
package app.model4

sealed class Validation {
    object Valid : Validation()
    data class Invalid(val message: String) : Validation()
}
