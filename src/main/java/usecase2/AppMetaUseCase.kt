/*
 * Forwards the repository's version check flow; because getAppMeta is suspend, it must be called
 * from a coroutine.
 */
package usecase2

import accident.UpdateInfo
import app.data.result.DataResource
import kotlinx.coroutines.flow.Flow
import repository.AppMetaRepository

class AppMetaUseCase(private val appMetaRepository: AppMetaRepository) {
    suspend fun getAppMeta(): Flow<DataResource<UpdateInfo>> = appMetaRepository.checkVersion()
}
