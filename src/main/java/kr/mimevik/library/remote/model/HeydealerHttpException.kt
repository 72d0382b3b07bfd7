package kr.mimevik.library.remote.model

import kr.mimevik.library.remote.enums.ToastTypeResponse
import serialization.ApiValue

/**
 * Every top-level field is nullable, so an error body that lacks any of them still maps, with
 * those fields null.
 */
data class HeydealerHttpException(
    @ApiValue("code")
    val code: String?,
    @ApiValue("message")
    val message: String?,
    @ApiValue("popup")
    val popup: Popup?,
    @ApiValue("toast")
    val toast: Toast?
) {
    /**
     * Unlike the outer fields, a toast needs both message and type.
     */
    data class Toast(
        @ApiValue("message")
        val message: String,
        @ApiValue("type")
        val type: ToastTypeResponse,
    )

    /**
     * All popup fields are optional, so any subset may be present.
     */
    data class Popup(
        @ApiValue("content")
        val content: String?,
        @ApiValue("description")
        val description: String?,
        @ApiValue("description_url")
        val descriptionUrl: String?,
        @ApiValue("image_url")
        val imageUrl: String?,
        @ApiValue("title")
        val title: String?,
        @ApiValue("button_text")
        val buttonText: String?
    )
}
