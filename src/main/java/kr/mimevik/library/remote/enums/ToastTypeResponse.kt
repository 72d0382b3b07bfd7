/*
 * Decodes the toast kind from "default", "success" or "error" through Gson, and toData maps it
 * onto the ToastType of the same name from the library's enums package.
 */
package kr.mimevik.library.remote.enums

import app.model.DataConvertible
import kr.mimevik.library.enums.ToastTypeModel as ToastType
import com.google.gson.annotations.SerializedName

enum class ToastTypeResponse : DataConvertible<ToastType> {
    @SerializedName("default")
    DEFAULT,

    @SerializedName("success")
    SUCCESS,

    @SerializedName("error")
    ERROR;

    override fun toData(): ToastType = when (this) {
        DEFAULT -> ToastType.DEFAULT
        SUCCESS -> ToastType.SUCCESS
        ERROR -> ToastType.ERROR
    }
}
