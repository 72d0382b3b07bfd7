package kr.mimevik.heydealer.remote.model

import app.entity.KakaoAuthEntity
import io.DataConvertible
import json.ApiValue

/**
 * hashId and timeout pass through unchanged, with no range check.
 */
data class KakaoAuthResponse(
        @ApiValue("hash_id") val hashId: String,
        @ApiValue("timeout") val timeout: Int,
) : DataConvertible<KakaoAuthEntity> {
    override fun toData(): KakaoAuthEntity {
        return KakaoAuthEntity(hashId, timeout)
    }
}
