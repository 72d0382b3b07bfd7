/*
 * Passes a code straight to ContentRepository.getModule and returns that flow unchanged, adding no
 * checks of its own.
 */
package usecase

import app.data.result.DataResource
import app.remote.ContentRepository
import kotlinx.coroutines.flow.Flow

class AuthCodeUseCase(private val authRepository: ContentRepository) {
    fun verifyCode(code: String): Flow<DataResource<Unit>> {
        return authRepository.getModule(code)
    }
}
