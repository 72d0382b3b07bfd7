package kr.mimevik.library.remote.enums

import io.DataConvertible
import model.ToastType
import ya.c_2

enum class ToastTypeResponse : DataConvertible<ToastType> {
    @c_2("default")
    DEFAULT,

    @c_2("success")
    SUCCESS,

    @c_2("error")
    ERROR;

    /**
     * Exhaustive when with no else, so a new constant needs a ToastType here to compile.
     */
    override fun toData(): ToastType = when (this) {
        DEFAULT -> ToastType.DEFAULT
        SUCCESS -> ToastType.SUCCESS
        ERROR -> ToastType.ERROR
    }
}
