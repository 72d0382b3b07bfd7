package repository

import accident.UpdateInfo
import app.data.result.DataResource
import kotlinx.coroutines.flow.Flow

interface AppMetaRepository {
    /**
     * Whether this app version must or may be updated.
     */
    suspend fun checkVersion(): Flow<DataResource<UpdateInfo>>
}
