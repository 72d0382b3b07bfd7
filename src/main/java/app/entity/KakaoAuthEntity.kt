/*
 * Holds a hashId and an integer timeout and copies both by name into the domain KakaoAuth.
 */
package app.entity

import app.entity2.ToDomainMapper
import app.model4.KakaoAuth

data class KakaoAuthEntity(private val hashId: String, private val timeout: Int) : ToDomainMapper<KakaoAuth> {
    override fun toDomainModel(): KakaoAuth {
        return KakaoAuth(hashId = hashId, timeout = timeout)
    }
}
