/*
 * Returns SessionRepository.loadCurrentUser's Flow unchanged. Because getAppMeta is suspend, only
 * a coroutine can call it.
 */
package usecase

import app.data.result.DataResource
import app.remote.SessionRepository
import kotlinx.coroutines.flow.Flow

class GetAppMetaUseCase(
    private val appMetaRepository: SessionRepository
) {
    suspend fun getAppMeta(): Flow<DataResource<Unit>> {
        return appMetaRepository.loadCurrentUser()
    }
}
