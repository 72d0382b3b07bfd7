/*
 * Holds the single hash_id value read from a retry response body.
 */
package kr.mimevik.heydealer.remote.model

import com.google.gson.annotations.SerializedName

data class RetryResultResponse(
    @field:SerializedName("hash_id") val hashId: String,
)
