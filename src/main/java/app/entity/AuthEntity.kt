/*
 * Converts a token plus user entity into a domain Auth, mapping the nested user as well.
 */
package app.entity

import app.entity2.ToDomainMapper
import app.model4.Auth

data class AuthEntity(
    val token: String,
    val user: UserEntity
) : ToDomainMapper<Auth> {

    override fun toDomainModel(): Auth {
        return Auth(token, user.toDomainModel())
    }
}
