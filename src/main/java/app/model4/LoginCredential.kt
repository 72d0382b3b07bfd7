/*
 * Closed set of login inputs: an encrypted id and password, or a Kakao hash.
 */
package app.model4

sealed class LoginCredential {

  data class BasicCredential(val encryptId: String, val encryptPassword: String) : LoginCredential()
  data class KakaoCredential(val kakaoAuthHashId: String) : LoginCredential()
}
