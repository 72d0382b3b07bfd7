/*
 * Serves a car's history as a Flow of DataResource built around one remote car-detail fetch.
 */
package app.data.impl2

import accident.CarHistory
import data.bound.createFlowBoundResource
import kotlinx.coroutines.flow.Flow
import remote.api.CarDetailApi
import repository.AccidentHistoryRepository
import app.data.result.DataResource

class AccidentHistoryRepositoryImpl(
    private val accidentHistoryRemoteDataSource: CarDetailApi
) : AccidentHistoryRepository {

    override fun getCarHistory(carHashId: String): Flow<DataResource<CarHistory>> {
        // The fetch is passed as a lambda, so createFlowBoundResource decides when it runs.
        return createFlowBoundResource {
            accidentHistoryRemoteDataSource.fetchCarDetail(carHashId)
        }
    }
}
