/*
 * updateTrade forwards the hash id and the ScheduleChoice to AssignmentApi.updateAssignment and
 * returns its Flow. Because it is suspend, callers must be in a coroutine.
 */
package usecase

import app.data.result.DataResource
import app.model4.ScheduleChoice
import app.remote.AssignmentApi
import kotlinx.coroutines.flow.Flow

class UpdateTradeUseCase(
    private val tradeRepository: AssignmentApi
) {
    suspend fun updateTrade(
        hashId: String,
        scheduleChoice: ScheduleChoice
    ): Flow<DataResource<Unit>> {
        return tradeRepository.updateAssignment(hashId, scheduleChoice)
    }
}
