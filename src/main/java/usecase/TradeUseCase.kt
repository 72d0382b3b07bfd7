/*
 * Passes a car hash id to AssignmentApi.getAssignmentStatus and returns that Unit flow unchanged.
 */
package usecase

import app.data.result.DataResource
import app.remote.AssignmentApi
import kotlinx.coroutines.flow.Flow

class TradeUseCase(private val tradeRepository: AssignmentApi) {
    fun confirmAttachmentMortgage(carHashId: String): Flow<DataResource<Unit>> {
        return tradeRepository.getAssignmentStatus(carHashId)
    }
}
