/*
 * Sends a name, phone and RegistrantType to verifyAccess and returns its DataResource<Boolean>
 * Flow.
 */
package usecase

import app.common.RegistrantType
import app.data.result.DataResource
import app.remote.ContentApi
import kotlinx.coroutines.flow.Flow

class RegisterUserUseCase(
    private val registerRepository: ContentApi
) {
    /**
     * Suspend operator, so the call useCase(name, phone, type) needs a coroutine.
     */
    suspend operator fun invoke(
        name: String,
        phone: String,
        userType: RegistrantType
    ): Flow<DataResource<Boolean>> {
        return registerRepository.verifyAccess(name, phone, userType)
    }
}
