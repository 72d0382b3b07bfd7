/*
 * Gson model for a single is_valid flag, with no entity conversion.
 */
package kr.mimevik.heydealer.remote.model

import com.google.gson.annotations.SerializedName

data class ValidateInfoResponse(
    @SerializedName("is_valid") val isValid: Boolean,
)
