/*
 * Exposes remote price lookups through the MessageRepository interface. Each of the four methods
 * wraps exactly one PriceRemoteDataSource call in createFlowBoundResource, so callers receive a
 * Flow of DataResource. Filter arguments pass through the aliased toEntity mapper before they
 * reach the data source. The class keeps no state of its own and imposes no call order.
 */
package app.data.impl

import app.entity.toPriceFilterInfo as toEntity
import app.model3.toSortType
import app.common.SortOption
import app.model4.PriceCar
import app.model4.PriceFilterInfo
import app.model4.PriceInfo
import app.model4.InitializePriceCarInfo
import app.data.result.DataResource
import app.remote.MessageRepository
import data.bound.createFlowBoundResource
import kotlinx.coroutines.flow.Flow
import app.data.remote.PriceRemoteDataSource

internal class PriceRepositoryImpl(
  private val priceRemoteDataSource: PriceRemoteDataSource
) : MessageRepository {
  override fun getPreferences(): Flow<DataResource<InitializePriceCarInfo>> {
    return createFlowBoundResource {
      priceRemoteDataSource.getInitializePriceCarInfo()
    }
  }

  override fun countUnread(
    priceFilterInfo: PriceFilterInfo
  ): Flow<DataResource<Int>> {
    return createFlowBoundResource {
      // The count is whatever getPriceCarCount returns for the mapped filter; nothing is computed
      // here.
      priceRemoteDataSource.getPriceCarCount(
        priceFilterInfo = priceFilterInfo.toEntity()
      )
    }
  }

  override fun listMessages(
    priceFilterInfo: PriceFilterInfo,
    priceOrderType: SortOption
  ): Flow<DataResource<List<PriceCar>>> {
    return createFlowBoundResource {
      // Both the filter and the SortOption are mapped before the request, so the data source sees
      // only the toSortType result, never the SortOption itself.
      priceRemoteDataSource.getPriceCars(
        priceFilterInfo = priceFilterInfo.toEntity(),
        sortOrder = priceOrderType.toSortType()
      )
    }
  }

  override fun getThread(
    priceFilterInfo: PriceFilterInfo
  ): Flow<DataResource<PriceInfo>> {
    return createFlowBoundResource {
      // The same filter mapping is reused here, and the returned PriceInfo passes through
      // unchanged.
      priceRemoteDataSource.getPriceInfo(
        priceFilterInfo = priceFilterInfo.toEntity()
      )
    }
  }
}
