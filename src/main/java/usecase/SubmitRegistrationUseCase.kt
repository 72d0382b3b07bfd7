/*
 * Submits a registration request for a hash id through updateItem, returning its
 * DataResource<RegisterDetail> Flow. RegistrationRequest is an import alias for SelectedTruckInfo.
 */
package usecase

import app.data.result.DataResource
import app.model4.RegisterDetail
import app.model4.SelectedTruckInfo as RegistrationRequest
import app.remote.ContentApi
import kotlinx.coroutines.flow.Flow

class SubmitRegistrationUseCase(
    private val registerRepository: ContentApi
) {
    /**
     * Suspend operator, so useCase(hashId, registration) needs a coroutine.
     */
    suspend operator fun invoke(
        hashId: String,
        registration: RegistrationRequest
    ): Flow<DataResource<RegisterDetail>> {
        return registerRepository.updateItem(hashId, registration)
    }
}
