/*
 * Invoked like a function with a hash id and an index, both forwarded to
 * ContentApi.getEntryHistory, whose Validation flow is returned unchanged.
 */
package usecase

import app.data.result.DataResource
import app.model4.Validation
import app.remote.ContentApi
import kotlinx.coroutines.flow.Flow

class CarRegisterUseCase(private val registerRepository: ContentApi) {
    operator fun invoke(carHashId: String, index: Int): Flow<DataResource<Validation>> {
        return registerRepository.getEntryHistory(carHashId, index)
    }
}
