/*
 * Gson model pairing a menu entry's name with its URL.
 */
package kr.mimevik.heydealer.legacy.data.model

import com.google.gson.annotations.SerializedName

data class MenuItem (
    @SerializedName("name")
    val name: String,
    @SerializedName("url")
    val url: String
)
