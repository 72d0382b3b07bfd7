/*
 * Pairs a token string with a UserModel as one value.
 */
package kr.mimevik.heydealer.model

data class AuthModel (
    val token: String,
    val user: UserModel
)
