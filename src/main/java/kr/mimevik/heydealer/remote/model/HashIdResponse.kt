/*
 * Gson reads the JSON "hash_id" string into hashId.
 */
package kr.mimevik.heydealer.remote.model

import com.google.gson.annotations.SerializedName

data class HashIdResponse(
    @SerializedName("hash_id")
    val hashId: String
)
