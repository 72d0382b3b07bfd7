package app.data.impl

import app.model4.Promotion
import app.model4.ScheduleAvailability
import app.data.result.DataResource
import app.remote.FavoriteRepository
import data.bound.createFlowBoundResource
import kotlinx.coroutines.flow.Flow
import app.data.remote.PromotionRemoteDataSource

/**
 * Every method passes its arguments to PromotionRemoteDataSource unchanged; code and carHashId are
 * not checked or altered here.
 */
internal class PromotionRepositoryImpl(
  private val promotionRemoteDataSource: PromotionRemoteDataSource
) : FavoriteRepository {
  override fun validatePromotionCode(
    code: String
  ): Flow<DataResource<Boolean>> {
    return createFlowBoundResource {
      promotionRemoteDataSource.validatePromotionCode(
        code
      )
    }
  }

  override fun addPromotionCode(code: String): Flow<DataResource<Unit>> {
    return createFlowBoundResource {
      promotionRemoteDataSource.addPromotionCode(code)
    }
  }

  override fun getPromotions(): Flow<DataResource<List<Promotion>>> {
    return createFlowBoundResource {
      promotionRemoteDataSource.getPromotions()
    }
  }

  override fun getGiftCouponEvent(
    carHashId: String
  ): Flow<DataResource<ScheduleAvailability>> {
    return createFlowBoundResource {
      promotionRemoteDataSource.getGiftCouponEvent(
        carHashId = carHashId
      )
    }
  }

  /**
   * Unlike getGiftCouponEvent for the same carHashId, this yields Unit, so only the DataResource
   * wrapper carries an outcome.
   */
  override fun checkGiftCouponEvent(
    carHashId: String
  ): Flow<DataResource<Unit>> {
    return createFlowBoundResource {
      promotionRemoteDataSource.checkGiftCouponEvent(
        carHashId = carHashId
      )
    }
  }
}
