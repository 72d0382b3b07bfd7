/*
 * Hands the price filter to the message repository's getThread and returns its Flow of price info
 * without any change.
 */
package usecase

import app.data.result.DataResource
import app.model4.PriceFilterInfo
import app.model4.PriceInfo
import app.remote.MessageRepository
import kotlinx.coroutines.flow.Flow

class PriceUseCase2(private val priceRepository: MessageRepository) {
    fun getPrices(priceFilterInfo: PriceFilterInfo): Flow<DataResource<PriceInfo>> {
        return priceRepository.getThread(priceFilterInfo)
    }
}
