/*
 * Passes the trade input straight through to AssignmentApi.submitAssignment in the same argument
 * order and returns its Flow. Because createTrade is suspend, callers need a coroutine.
 */
package usecase

import app.data.result.DataResource
import app.remote.AssignmentApi
import kotlinx.coroutines.flow.Flow
import java.util.Date

class CreateTradeUseCase(
    private val tradeRepository: AssignmentApi
) {
    suspend fun createTrade(
        hashId: String,
        carHashId: String,
        date: Date,
        address: String,
        memo: String
    ): Flow<DataResource<Unit>> {
        return tradeRepository.submitAssignment(hashId, carHashId, date, address, memo)
    }
}
