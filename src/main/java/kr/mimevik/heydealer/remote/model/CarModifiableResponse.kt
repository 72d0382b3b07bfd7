/*
 * Gson reads the is_available JSON field into one Boolean flag.
 */
package kr.mimevik.heydealer.remote.model

import com.google.gson.annotations.SerializedName

data class CarModifiableResponse(
    @SerializedName("is_available")
    val isAvailable: Boolean
)
