/*
 * Maps a JSON object with hash_id and timeout into a KakaoAuthEntity, passing both values
 * unchanged in that order.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.entity.KakaoAuthEntity
import com.google.gson.annotations.SerializedName

data class KakaoAuthResponse(
        @SerializedName("hash_id") val hashId: String,
        @SerializedName("timeout") val timeout: Int,
) : DataConvertible<KakaoAuthEntity> {
    override fun toData(): KakaoAuthEntity {
        return KakaoAuthEntity(hashId, timeout)
    }
}
