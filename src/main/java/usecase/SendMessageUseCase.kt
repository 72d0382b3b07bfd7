/*
 * Sends a RetryRequirementInfo for a hash id to getAssignmentFile and returns its
 * DataResource<String> Flow.
 */
package usecase

import app.data.result.DataResource
import app.model4.RetryRequirementInfo
import app.remote.AssignmentApi
import kotlinx.coroutines.flow.Flow

class SendMessageUseCase(
    private val tradeRepository: AssignmentApi
) {
    /**
     * Suspend, so callers need a coroutine even though it only returns the Flow.
     */
    suspend fun sendMessage(
        hashId: String,
        tradeMsg: RetryRequirementInfo
    ) : Flow<DataResource<String>> {
        return tradeRepository.getAssignmentFile(hashId, tradeMsg)
    }
}
