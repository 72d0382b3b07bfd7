/*
 * Two sign-in credential forms: a Kakao hash ID, or an encrypted ID and password.
 */
package app.entity

sealed class LoginCredential {

    data class KakaoCredential(
        val kakaoAuthHashId:String
    ) : LoginCredential()

    data class BasicCredential(
        val encryptId:String,
        val encryptPassword:String
    ): LoginCredential()
}
