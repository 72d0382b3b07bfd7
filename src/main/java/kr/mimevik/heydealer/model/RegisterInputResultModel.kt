/*
 * Result of validating one registration input: either valid, or invalid with a message.
 */
package kr.mimevik.heydealer.model

sealed class RegisterInputResultModel {
    object Valid : RegisterInputResultModel()
    data class Invalid(val message: String) : RegisterInputResultModel()
}
