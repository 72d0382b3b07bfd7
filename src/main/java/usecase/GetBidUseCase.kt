/*
 * getBid hands the bid hash id to AssignmentApi.getAssignmentRubric and returns that Flow
 * untouched.
 */
package usecase

import app.data.result.DataResource
import app.remote.AssignmentApi
import kotlinx.coroutines.flow.Flow

class GetBidUseCase(
    private val tradeRepository: AssignmentApi
) {
    fun getBid(bidHashId: String): Flow<DataResource<Unit>> {
        return tradeRepository.getAssignmentRubric(bidHashId)
    }
}
