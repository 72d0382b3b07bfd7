/*
 * Sends a PreInspectionState for a car hash id to ContentApi.createEntry and returns its Unit
 * flow; the function is suspend, so it needs a coroutine caller.
 */
package usecase

import app.data.result.DataResource
import app.model4.PreInspectionState
import app.remote.ContentApi
import kotlinx.coroutines.flow.Flow

class RegisterUpdateUseCase(private val registerRepository: ContentApi) {
    suspend fun updateRegister(
        carHashId: String,
        preInspection: PreInspectionState
    ): Flow<DataResource<Unit>> {
        return registerRepository.createEntry(carHashId, preInspection)
    }
}
