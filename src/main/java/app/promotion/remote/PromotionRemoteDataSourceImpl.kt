/*
 * Adapts the promotion remote data source contract to CarService calls, mapping API responses to
 * entity and state types via toData and toDataList.
 */
package app.promotion.remote

import api.CarService
import app.data.remote.PromotionRemoteDataSource
import app.entity.PromotionEntity
import app.entity.PromotionState
import app.model.toDataList

/**
 * Holds no state besides the service, so each call reaches it directly, without caching or retry.
 */
class PromotionRemoteDataSourceImpl(
    private val apiService: CarService
) : PromotionRemoteDataSource {

    override suspend fun cancelPromotion(code: String) {
        apiService.checkGiftCouponEvent(code)
    }

    override suspend fun getGiftCouponEvent(code: String): PromotionState {
        return apiService.getGiftCouponEvent(code).toData()
    }

    override suspend fun getPromotions(): List<PromotionEntity> {
        return apiService.listPromotions().toDataList()
    }

    override suspend fun usePromotion(code: String) {
        apiService.applyPromotion(code)
    }

    override suspend fun validatePromotionCode(code: String): Boolean {
        // Validity comes from the response's isValid flag.
        return apiService.validatePromotion(code).isValid
    }
}
