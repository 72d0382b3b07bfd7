/*
 * Returns ContentApi.fetchCourse's Flow of RegisterDetail for the hash id. As a suspend function,
 * it needs a coroutine caller.
 */
package usecase

import app.data.result.DataResource
import app.model4.RegisterDetail
import app.remote.ContentApi
import kotlinx.coroutines.flow.Flow

class GetRegisterStatusUseCase(
    private val registerRepository: ContentApi
) {
    suspend fun getRegisterStatus(hashId: String): Flow<DataResource<RegisterDetail>> {
        return registerRepository.fetchCourse(hashId)
    }
}
