/*
 * Suspending remote calls for sign-up, login, the current user, a phone verification code for a
 * number and nation, splash types and clearing a session by token.
 */
package app.data.remote

import app.entity.AuthEntity
import app.entity.UserEntity
import app.entity.VerifyCodeEntity
import app.model3.InspectionItemView

interface AuthRemoteDataSource {
    suspend fun signUp()
    suspend fun login(): AuthEntity
    suspend fun getUser(): UserEntity
    suspend fun getVerifyCode(phoneNumber: String, nation: String): VerifyCodeEntity
    suspend fun getSplashTypes(): List<InspectionItemView>
    suspend fun clearSession(token: String)
}
