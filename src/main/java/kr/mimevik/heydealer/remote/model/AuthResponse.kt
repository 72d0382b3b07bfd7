/*
 * Maps the token and user fields from JSON into an AuthEntity, converting the nested user through
 * its own toData.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.entity.AuthEntity
import com.google.gson.annotations.SerializedName

data class AuthResponse(
    @SerializedName("token")
    val token: String,
    @SerializedName("user")
    val user: UserResponse
) : DataConvertible<AuthEntity> {
    override fun toData() = AuthEntity(token, user.toData())
}
