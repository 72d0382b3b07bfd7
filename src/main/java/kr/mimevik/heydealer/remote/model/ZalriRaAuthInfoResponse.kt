/*
 * Converts a LoginCredential into the shape sent to the server. toRemote picks auth_method from
 * the credential subtype and fills only that method's fields, leaving the other fields null.
 */
package kr.mimevik.heydealer.remote.model

import app.entity.LoginCredential
import com.google.gson.annotations.SerializedName

/**
 * [LoginCredential]을 원격으로 전달하기 위해 필요한 형식으로 변환된 객체
 */
data class ZalriRaAuthInfoResponse(
    @SerializedName("auth_method")
    val authType: AuthType,

    // [BASIC] 암호화된 아이디
    @SerializedName("username")
    val encryptId: String?,

    // [BASIC] 암호화된 비밀번호
    @SerializedName("password")
    val encryptPassword: String?,

    // [KAKAO] 해시아이디
    @SerializedName("kakao_auth")
    val kakaoAuthHashId: String?
) {
    /**
     * 인증 방식 타입 정보
     */
    enum class AuthType {
        /**
         * Gson writes and reads these constants as "basic" and "kakao", not as their constant
         * names.
         */
        @SerializedName("basic")
        BASIC,

        @SerializedName("kakao")
        KAKAO
    }
}

fun LoginCredential.toRemote(): ZalriRaAuthInfoResponse {
    // This when is an expression with no else branch, so a new LoginCredential subtype will not
    // compile until it gets a branch here.
    return when (this) {
        is LoginCredential.BasicCredential -> {
            ZalriRaAuthInfoResponse(
                authType = ZalriRaAuthInfoResponse.AuthType.BASIC,
                encryptId = encryptId,
                encryptPassword = encryptPassword,
                kakaoAuthHashId = null
            )
        }

        is LoginCredential.KakaoCredential -> {
            // Kakao login sends only the hash id, and username and password stay null.
            ZalriRaAuthInfoResponse(
                authType = ZalriRaAuthInfoResponse.AuthType.KAKAO,
                encryptId = null,
                encryptPassword = null,
                kakaoAuthHashId = kakaoAuthHashId
            )
        }
    }
}
