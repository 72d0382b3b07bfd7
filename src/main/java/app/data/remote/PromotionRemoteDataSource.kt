/*
 * Suspending remote calls that check, use or cancel a promotion code, read a gift coupon event and
 * list the available promotions.
 */
package app.data.remote

import app.entity.PromotionEntity
import app.entity.PromotionState

interface PromotionRemoteDataSource {
    suspend fun cancelPromotion(code: String)
    /**
     * Returns a PromotionState for the code, while validatePromotionCode gives only a Boolean.
     */
    suspend fun getGiftCouponEvent(code: String): PromotionState
    suspend fun getPromotions(): List<PromotionEntity>
    suspend fun usePromotion(code: String)
    suspend fun validatePromotionCode(code: String): Boolean
}
