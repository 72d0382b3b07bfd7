/*
 * Gson model saying whether modification is available, plus an optional toast whose message may
 * itself be missing.
 */
package kr.mimevik.heydealer.legacy.data.model

import com.google.gson.annotations.SerializedName

data class ModifyAvailable (
    @SerializedName("is_available")
    val isAvailable: Boolean,
    @SerializedName("toast")
    val toast: Toast?
) {
     data class Toast (
        @SerializedName("message")
        val message: String?
     )
}
