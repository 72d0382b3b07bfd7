/*
 * Returns ContentApi.fetchRoster's Flow of RegisterDetail for the hash id. Because getRegisterInfo
 * is suspend, it must run in a coroutine.
 */
package usecase

import app.data.result.DataResource
import app.model4.RegisterDetail
import app.remote.ContentApi
import kotlinx.coroutines.flow.Flow

class GetRegisterInfoUseCase(
    private val registerRepository: ContentApi
) {
    suspend fun getRegisterInfo(hashId: String): Flow<DataResource<RegisterDetail>> {
        return registerRepository.fetchRoster(hashId)
    }
}
