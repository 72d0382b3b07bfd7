/*
 * Passes the hash id, expected date and reason string to observeAssignmentDue and returns its Flow
 * of Unit results; none of the inputs are checked here.
 */
package usecase

import app.data.result.DataResource
import app.remote.AssignmentApi
import kotlinx.coroutines.flow.Flow
import java.util.Date

class ScheduleTradeUseCase(private val tradeRepository: AssignmentApi) {
    fun scheduleTrade(hashId: String, expectedScheduleDate: Date, expectedScheduleReason: String): Flow<DataResource<Unit>> {
        return tradeRepository.observeAssignmentDue(hashId, expectedScheduleDate, expectedScheduleReason)
    }
}
