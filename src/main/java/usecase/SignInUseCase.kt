/*
 * Passes a name and phone number to getCourseItems and returns its DataResource<VerifyCode> Flow
 * unchanged.
 */
package usecase

import app.data.result.DataResource
import app.model4.VerifyCode
import app.remote.ContentRepository
import kotlinx.coroutines.flow.Flow

class SignInUseCase(
    private val authRepository: ContentRepository
) {
    fun signIn(name: String, phoneNumber: String): Flow<DataResource<VerifyCode>> {
        return authRepository.getCourseItems(name, phoneNumber)
    }
}
