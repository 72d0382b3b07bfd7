/*
 * Gson model for a modify reply carrying an optional dialog message.
 */
package kr.mimevik.heydealer.legacy.data.model

import com.google.gson.annotations.SerializedName

data class ModifyResult(
    @SerializedName("dialog_message")
    val dialogMessage: String?
)
