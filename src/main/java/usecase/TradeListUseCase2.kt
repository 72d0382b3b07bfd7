/*
 * Suspending call that asks listAssignmentGrades for the hash id and returns its Flow of
 * reservation time lists unchanged.
 */
package usecase

import accident.ReservationTime
import app.data.result.DataResource
import app.remote.AssignmentApi
import kotlinx.coroutines.flow.Flow

class TradeListUseCase2(private val tradeRepository: AssignmentApi) {
    suspend fun getTradeList(hashId: String): Flow<DataResource<List<ReservationTime>>> {
        return tradeRepository.listAssignmentGrades(hashId)
    }
}
