/*
 * Gson model of a JSON body with an optional code and message and optional nested popup and toast
 * content, each bound to its JSON key by @SerializedName; unlike the other models here, it has no
 * conversion to an entity.
 */
package kr.mimevik.library.remote.model

import kr.mimevik.library.remote.enums.ToastTypeResponse
import com.google.gson.annotations.SerializedName

data class HeydealerHttpException(
    @SerializedName("code")
    val code: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("popup")
    val popup: Popup?,
    @SerializedName("toast")
    val toast: Toast?
) {
    /**
     * Toast declares its message and type non-null, while every Popup field is nullable.
     */
    data class Toast(
        @SerializedName("message")
        val message: String,
        @SerializedName("type")
        val type: ToastTypeResponse,
    )

    data class Popup(
        @SerializedName("content")
        val content: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("description_url")
        val descriptionUrl: String?,
        @SerializedName("image_url")
        val imageUrl: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("button_text")
        val buttonText: String?
    )
}
