/*
 * Backs FavoriteRepository with PromotionRemoteDataSource. Each of the five methods forwards its
 * string argument, or none, to one remote call wrapped in createFlowBoundResource, and returns a
 * Flow of DataResource. The class holds no state between calls, so it imposes no call order
 * itself.
 */
package app.data.impl

import app.model4.Promotion
import app.model4.ScheduleAvailability
import app.data.result.DataResource
import app.remote.FavoriteRepository
import data.bound.createFlowBoundResource
import kotlinx.coroutines.flow.Flow
import app.data.remote.PromotionRemoteDataSource

internal class PromotionRepositoryImpl(
  private val promotionRemoteDataSource: PromotionRemoteDataSource
) : FavoriteRepository {
  override fun isFavorite(
    code: String
  ): Flow<DataResource<Boolean>> {
    return createFlowBoundResource {
      // The Boolean result comes straight from validatePromotionCode.
      promotionRemoteDataSource.validatePromotionCode(
        code
      )
    }
  }

  override fun archiveItem(code: String): Flow<DataResource<Unit>> {
    return createFlowBoundResource {
      promotionRemoteDataSource.usePromotion(code)
    }
  }

  override fun listFilters(): Flow<DataResource<List<Promotion>>> {
    return createFlowBoundResource {
      promotionRemoteDataSource.getPromotions()
    }
  }

  override fun getDetails(
    carHashId: String
  ): Flow<DataResource<ScheduleAvailability>> {
    return createFlowBoundResource {
      // The carHashId parameter is passed as the code argument here and in restoreItem.
      promotionRemoteDataSource.getGiftCouponEvent(
        code = carHashId
      )
    }
  }

  override fun restoreItem(
    carHashId: String
  ): Flow<DataResource<Unit>> {
    return createFlowBoundResource {
      // Unit carries no data, so only the resource status reaches the caller.
      promotionRemoteDataSource.cancelPromotion(
        code = carHashId
      )
    }
  }
}
