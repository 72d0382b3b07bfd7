/*
 * Returns the getAssignmentDetails Flow of DataResource<Gifticon> for a hash id unchanged.
 */
package usecase

import app.data.result.DataResource
import app.model4.Gifticon
import app.remote.AssignmentApi
import kotlinx.coroutines.flow.Flow

class TradeStatusUseCase(
    private val tradeRepository: AssignmentApi
) {
    fun fetchTradeStatus(hashId: String): Flow<DataResource<Gifticon>> {
        return tradeRepository.getAssignmentDetails(hashId)
    }
}
