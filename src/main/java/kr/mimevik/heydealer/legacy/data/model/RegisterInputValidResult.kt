package kr.mimevik.heydealer.legacy.data.model

import ya.c_2

/**
 * message is nullable independently of isValid, so a result may carry no message in either state.
 */
data class RegisterInputValidResult(
    @c_2("is_valid") val isValid: Boolean,
    @c_2("message") val message: String?,
)
