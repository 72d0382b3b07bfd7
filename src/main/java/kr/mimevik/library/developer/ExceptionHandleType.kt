/*
 * Maps the codes "crash", "toast" and "log" to handling types; find matches case-sensitively and
 * throws DevModeException wrapping IllegalArgumentException otherwise.
 */
package kr.mimevik.library.developer

import kr.mimevik.library.exception.DevModeException

enum class ExceptionHandleType(val value: String) {
    CRASH("crash"),
    TOAST("toast"),
    LOG("log")
    ;

    companion object {
        fun find(value: String): ExceptionHandleType {
            return values().find {
                it.value == value
            } ?: throw DevModeException(IllegalArgumentException("알 수 없는 $value 값"))
        }
    }
}
