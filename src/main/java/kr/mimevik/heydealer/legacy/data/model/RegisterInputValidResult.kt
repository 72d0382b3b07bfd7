/*
 * Validation reply that Gson fills from the JSON keys is_valid and message; message may be null.
 */
package kr.mimevik.heydealer.legacy.data.model

import com.google.gson.annotations.SerializedName

data class RegisterInputValidResult(
    @SerializedName("is_valid") val isValid: Boolean,
    @SerializedName("message") val message: String?,
)
