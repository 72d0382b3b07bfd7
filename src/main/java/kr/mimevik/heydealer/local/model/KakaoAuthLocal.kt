/*
 * Pairs a hashId with an integer timeout and converts both unchanged into KakaoAuthEntity.
 */
package kr.mimevik.heydealer.local.model

import app.model.DataConvertible
import app.entity.KakaoAuthEntity

data class KakaoAuthLocal(
    val hashId: String,
    val timeout: Int
) : DataConvertible<KakaoAuthEntity> {
    /**
     * The timeout passes through without any range check.
     */
    override fun toData(): KakaoAuthEntity {
        return KakaoAuthEntity(
            hashId = this.hashId,
            timeout = timeout
        )
    }
}
