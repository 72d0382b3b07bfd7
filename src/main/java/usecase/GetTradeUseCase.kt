/*
 * getTrade passes the hash id to AssignmentApi.archiveAssignment and returns that Flow unchanged.
 */
package usecase

import app.data.result.DataResource
import app.remote.AssignmentApi
import kotlinx.coroutines.flow.Flow

class GetTradeUseCase(
    private val tradeRepository: AssignmentApi
) {
    fun getTrade(hashId: String): Flow<DataResource<Unit>> {
        return tradeRepository.archiveAssignment(hashId)
    }
}
