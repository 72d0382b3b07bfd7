package kr.mimevik.heydealer.remote.model

import serialization.ApiValue

/**
 * Holds only the "hash_id" field sent by the server.
 */
data class HashIdResponse(
    @ApiValue("hash_id")
    val hashId: String
)
