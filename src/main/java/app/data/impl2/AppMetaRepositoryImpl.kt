/*
 * Reports update info as a Flow of DataResource, built around one remote summary fetch.
 */
package app.data.impl2

import accident.UpdateInfo
import data.bound.createFlowBoundResource
import kotlinx.coroutines.flow.Flow
import remote.api.CarSummaryApi
import repository.AppMetaRepository
import app.data.result.DataResource

class AppMetaRepositoryImpl(
    private val appMetaRemoteDataSource: CarSummaryApi
) : AppMetaRepository {

    /**
     * Declared suspend, so callers need a coroutine even to obtain the Flow.
     */
    override suspend fun checkVersion(): Flow<DataResource<UpdateInfo>> {
        return createFlowBoundResource {
            appMetaRemoteDataSource.fetchSummary()
        }
    }
}
