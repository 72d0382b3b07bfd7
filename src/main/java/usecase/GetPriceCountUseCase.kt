/*
 * getPriceCount hands the PriceFilterInfo to MessageRepository.countUnread and returns its Flow of
 * Int results unchanged.
 */
package usecase

import app.data.result.DataResource
import app.model4.PriceFilterInfo
import app.remote.MessageRepository
import kotlinx.coroutines.flow.Flow

class GetPriceCountUseCase(
    private val priceRepository: MessageRepository
) {
    fun getPriceCount(
        priceFilterInfo: PriceFilterInfo
    ): Flow<DataResource<Int>> {
        return priceRepository.countUnread(priceFilterInfo)
    }
}
