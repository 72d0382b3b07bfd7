/*
 * Suspending remote price queries that return a count, a car list, price info and initial car
 * info.
 */
package app.data.remote

import app.entity.InitializePriceCarInfoEntity
import app.entity.PriceCarEntity
import app.entity.PriceFilterInfoEntity
import app.entity.PriceInfoEntity
import app.model3.SortOrder

interface PriceRemoteDataSource {
    suspend fun getPriceCarCount(priceFilterInfo: PriceFilterInfoEntity): Int
    /**
     * All three filtered calls take the same PriceFilterInfoEntity; only the car list also takes a
     * SortOrder.
     */
    suspend fun getPriceCars(priceFilterInfo: PriceFilterInfoEntity, sortOrder: SortOrder): List<PriceCarEntity>
    suspend fun getPriceInfo(priceFilterInfo: PriceFilterInfoEntity): PriceInfoEntity
    suspend fun getInitializePriceCarInfo(): InitializePriceCarInfoEntity
}
