/*
 * getGifticon passes the gifticon hash id to AssignmentApi.deleteAssignment and returns that Flow
 * unchanged.
 */
package usecase

import app.data.result.DataResource
import app.remote.AssignmentApi
import kotlinx.coroutines.flow.Flow

class GetGifticonUseCase(
    private val tradeRepository: AssignmentApi
) {
    fun getGifticon(gifticonHashId: String): Flow<DataResource<Unit>> {
        return tradeRepository.deleteAssignment(gifticonHashId)
    }
}
