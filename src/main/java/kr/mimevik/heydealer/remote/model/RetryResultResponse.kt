package kr.mimevik.heydealer.remote.model

import ya.c_2

/**
 * Holds a single non-null hashId and has no toData mapping.
 */
data class RetryResultResponse(
    @field:c_2("hash_id") val hashId: String,
)
