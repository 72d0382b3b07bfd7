/*
 * Serves the SelreNixInfo list for a hash id as a Flow of DataResource around one remote list
 * fetch.
 */
package app.data.impl2

import accident.SelreNixInfo
import data.bound.createFlowBoundResource
import kotlinx.coroutines.flow.Flow
import remote.api.CarListApi
import repository.CarAccidentRepository
import app.data.result.DataResource

class CarAccidentRepositoryImpl(
    private val carAccidentRemoteDataSource: CarListApi
) : CarAccidentRepository {

    override fun getSelreNixList(hashId: String): Flow<DataResource<List<SelreNixInfo>>> {
        return createFlowBoundResource {
            // The hash id is forwarded unchanged to the remote list call.
            carAccidentRemoteDataSource.fetchList(hashId)
        }
    }
}
