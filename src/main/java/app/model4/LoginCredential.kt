package app.model4

/**
 * Sealed, so a when over a credential is exhaustive with just Basic and Kakao.
 */
sealed class LoginCredential {

  data class Basic(val encryptId: String, val encryptPassword: String) : LoginCredential()
  data class Kakao(val kakaoAuthHashId: String) : LoginCredential()
}
