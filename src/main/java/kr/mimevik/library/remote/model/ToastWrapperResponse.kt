/*
 * Reads an optional toast from the JSON toast key; null means none, otherwise it holds a message
 * and type.
 */
package kr.mimevik.library.remote.model

import kr.mimevik.library.remote.enums.ToastTypeResponse
import com.google.gson.annotations.SerializedName

data class ToastWrapperResponse(
    @SerializedName("toast")
    val toast: ToastResponse?
) {
    data class ToastResponse(
        @SerializedName("message")
        val message: String,
        @SerializedName("type")
        val type: ToastTypeResponse
    )
}
