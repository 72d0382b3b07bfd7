/*
 * Forwards the hash id and the TradeStatus, in that order, to
 * AttachmentRepository.uploadAttachment and returns its Flow. No check or mapping happens here.
 */
package usecase

import app.common.TradeStatus
import app.data.result.DataResource
import app.remote.AttachmentRepository
import kotlinx.coroutines.flow.Flow

class GetCarDetailUseCase(
    private val carDetailRepository: AttachmentRepository
) {
    fun getCarDetail(hashId: String,
                     carStatus: TradeStatus): Flow<DataResource<Unit>> {
        return carDetailRepository.uploadAttachment(hashId, carStatus)
    }
}
