/*
 * Passes a car hash id and a list of Int fields to ContentApi.assignGroups and returns the
 * resulting Unit flow from a suspend function.
 */
package usecase

import app.data.result.DataResource
import app.remote.ContentApi
import kotlinx.coroutines.flow.Flow

class RegisterUseCase(private val registerRepository: ContentApi) {
    suspend fun register(carHashId: String, fields: List<Int>): Flow<DataResource<Unit>> {
        return registerRepository.assignGroups(carHashId, fields)
    }
}
