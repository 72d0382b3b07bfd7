/*
 * Forwards the hash id and the language string to PasswordRepository.resetPassword and returns its
 * Flow. Because getFaq is suspend, callers need a coroutine.
 */
package usecase

import app.data.result.DataResource
import app.remote.PasswordRepository
import kotlinx.coroutines.flow.Flow

class GetFaqUseCase(
    private val faqRepository: PasswordRepository
) {
    suspend fun getFaq(
        hashId: String,
        language: String
    ): Flow<DataResource<Unit>> {
        return faqRepository.resetPassword(hashId, language)
    }
}
