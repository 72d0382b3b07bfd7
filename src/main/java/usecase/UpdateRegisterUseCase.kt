/*
 * updateRegister forwards the hash id, the ContactChannel and the StepOrder, in that order, to
 * ContentApi.submitForm and returns its Flow. It is suspend, so only coroutines can call it.
 */
package usecase

import app.common.ContactChannel
import app.common.StepOrder
import app.data.result.DataResource
import app.remote.ContentApi
import kotlinx.coroutines.flow.Flow

class UpdateRegisterUseCase(
    private val registerRepository: ContentApi
) {
    suspend fun updateRegister(
        hashId: String,
        contactChannel: ContactChannel,
        stepOrder: StepOrder
    ): Flow<DataResource<Unit>> {
        return registerRepository.submitForm(hashId, contactChannel, stepOrder)
    }
}
