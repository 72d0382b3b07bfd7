/*
 * Forwards the hash id, the PageType and the content string to AssignmentApi.postAssignmentComment
 * and returns its Flow. The suspend modifier requires a coroutine caller.
 */
package usecase

import app.common.PageType
import app.data.result.DataResource
import app.remote.AssignmentApi
import kotlinx.coroutines.flow.Flow

class UpdateTradeDetailUseCase(
    private val tradeRepository: AssignmentApi
) {
    suspend fun updateTradeDetail(
        hashId: String,
        pageType: PageType,
        content: String
    ): Flow<DataResource<Unit>> {
        return tradeRepository.postAssignmentComment(hashId, pageType, content)
    }
}
