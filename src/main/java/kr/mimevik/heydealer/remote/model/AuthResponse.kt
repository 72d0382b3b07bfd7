package kr.mimevik.heydealer.remote.model

import app.entity.AuthEntity
import io.DataConvertible
import ya.c_2

data class AuthResponse(
    @c_2("token")
    val token: String,
    @c_2("user")
    val user: UserResponse
) : DataConvertible<AuthEntity> {
    /**
     * user is non-null, so both values always reach AuthEntity.
     */
    override fun toData() = AuthEntity(token, user.toData())
}
