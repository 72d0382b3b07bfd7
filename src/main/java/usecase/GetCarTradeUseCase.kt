/*
 * getCarTrade forwards the car hash id to AssignmentApi.restoreAssignment and returns that Flow
 * unchanged.
 */
package usecase

import app.data.result.DataResource
import app.remote.AssignmentApi
import kotlinx.coroutines.flow.Flow

class GetCarTradeUseCase(
    private val tradeRepository: AssignmentApi
) {
    fun getCarTrade(carHashId: String): Flow<DataResource<Unit>> {
        return tradeRepository.restoreAssignment(carHashId)
    }
}
