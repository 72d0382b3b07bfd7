/*
 * Forwards a PriceFilterInfo and a SortOption, filter first, to MessageRepository.listMessages and
 * returns its Flow of PriceCar lists. Any sorting or filtering happens inside that repository, not
 * here.
 */
package usecase

import app.common.SortOption
import app.data.result.DataResource
import app.model4.PriceCar
import app.model4.PriceFilterInfo
import app.remote.MessageRepository
import kotlinx.coroutines.flow.Flow

class GetPriceListUseCase(
    private val priceRepository: MessageRepository
) {
    fun getPriceList(
        priceFilterInfo: PriceFilterInfo,
        priceOrderType: SortOption
    ): Flow<DataResource<List<PriceCar>>> {
        return priceRepository.listMessages(priceFilterInfo, priceOrderType)
    }
}
