package kr.mimevik.library.remote.model

import kr.mimevik.library.remote.enums.ToastTypeResponse
import ya.c_2

/**
 * toast is nullable, but a present toast needs both a message and a type.
 */
data class ToastWrapperResponse(
    @c_2("toast")
    val toast: ToastResponse?
) {
    data class ToastResponse(
        @c_2("message")
        val message: String,
        @c_2("type")
        val type: ToastTypeResponse
    )
}
