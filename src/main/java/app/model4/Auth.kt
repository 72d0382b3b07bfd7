/*
 * Pairs a token string with the User it belongs to.
 */
package app.model4

data class Auth(
    val token: String,
    val user: User
)
