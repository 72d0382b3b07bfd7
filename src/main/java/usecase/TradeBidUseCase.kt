/*
 * Forwards a bid hash id and an index to AssignmentApi.getAssignment and returns its Unit flow
 * with no added handling.
 */
package usecase

import app.data.result.DataResource
import app.remote.AssignmentApi
import kotlinx.coroutines.flow.Flow

class TradeBidUseCase(private val tradeRepository: AssignmentApi) {
    fun acceptBid(bidHashId: String, index: Int) :
            Flow<DataResource<Unit>> {
        return tradeRepository.getAssignment(bidHashId, index)
    }
}
