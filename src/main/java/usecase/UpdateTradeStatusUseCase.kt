/*
 * updateTradeStatus passes the trade hash id, then the bid hash id, then the BidButtonType to
 * AssignmentApi.saveAssignmentDraft and returns that Flow unchanged. Both ids are Strings, so
 * swapping them would still compile.
 */
package usecase

import app.common.BidButtonType
import app.data.result.DataResource
import app.remote.AssignmentApi
import kotlinx.coroutines.flow.Flow

class UpdateTradeStatusUseCase(
    private val tradeRepository: AssignmentApi
) {
    suspend fun updateTradeStatus(
        tradeHashId: String,
        bidHashId: String,
        status: BidButtonType
    ): Flow<DataResource<Unit>> {
        return tradeRepository.saveAssignmentDraft(tradeHashId, bidHashId, status)
    }
}
