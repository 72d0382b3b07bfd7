package app.remote

import app.common.SortOption
import app.data.result.DataResource
import app.model4.InitializePriceCarInfo
import app.model4.PriceCar
import app.model4.PriceFilterInfo
import app.model4.PriceInfo
import kotlinx.coroutines.flow.Flow

/**
 * Declares message reads driven by a PriceFilterInfo: an Int count, a list ordered by a SortOption
 * and a thread read. It also declares a parameterless preferences read, and none of these calls is
 * suspend.
 */
interface MessageRepository {
    fun getPreferences(): Flow<DataResource<InitializePriceCarInfo>>
    fun countUnread(filter: PriceFilterInfo): Flow<DataResource<Int>>
    fun listMessages(filter: PriceFilterInfo, stat: SortOption): Flow<DataResource<List<PriceCar>>>
    fun getThread(body: PriceFilterInfo): Flow<DataResource<PriceInfo>>
}
