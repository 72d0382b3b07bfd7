package app.entity

/**
 * Sealed, so a when over Kakao and Basic needs no else branch.
 */
sealed class LoginCredential {

    data class Kakao(
        val kakaoAuthHashId:String
    ) : LoginCredential()

    data class Basic(
        val encryptId:String,
        val encryptPassword:String
    ): LoginCredential()
}
