/*
 * Returns the listAssignmentGroups Flow of DataResource<List<ChecklistItem>> for a car hash id
 * unchanged.
 */
package usecase

import app.data.result.DataResource
import app.model4.ChecklistItem
import app.remote.AssignmentApi
import kotlinx.coroutines.flow.Flow

class TradeListUseCase(
    private val tradeRepository: AssignmentApi
) {
    fun fetchTradeList(carHashId: String): Flow<DataResource<List<ChecklistItem>>> {
        return tradeRepository.listAssignmentGroups(carHashId)
    }
}
