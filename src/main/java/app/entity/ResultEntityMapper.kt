/*
 * Converts a domain login credential to its entity counterpart, carrying over the encrypted id and
 * password, or the Kakao hash id.
 */
package app.entity

import app.model4.LoginCredential as DomainLoginCredential

fun DomainLoginCredential.toEntity() = when (this) {
    is DomainLoginCredential.BasicCredential -> LoginCredential.BasicCredential(encryptId, encryptPassword)
    is DomainLoginCredential.KakaoCredential -> LoginCredential.KakaoCredential(kakaoAuthHashId)
}
