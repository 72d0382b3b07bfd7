/*
 * Gson maps the JSON "is_uploaded" boolean onto isUploaded.
 */
package kr.mimevik.heydealer.remote.model

import com.google.gson.annotations.SerializedName

data class IdCardResponse(
    @SerializedName("is_uploaded")
    val isUploaded: Boolean
)
