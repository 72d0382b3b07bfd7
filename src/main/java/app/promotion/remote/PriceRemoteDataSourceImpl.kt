/*
 * Serves price lookups by converting filter and sort entities to their remote forms, calling
 * CarService and mapping the responses back to entities.
 */
package app.promotion.remote

import api.CarService
import app.entity.InitializePriceCarInfoEntity
import app.entity.PriceCarEntity
import app.entity.PriceFilterInfoEntity
import app.entity.PriceInfoEntity
import app.model3.SortOrder
import app.data.remote.PriceRemoteDataSource
import app.util2.PaginationHeaders
import app.model.toDataList
import kr.mimevik.heydealer.remote.enums.toRemote
import kr.mimevik.heydealer.remote.model.toRemote

internal class PriceRemoteDataSourceImpl(
	private val apiService: CarService
) : PriceRemoteDataSource {

	/**
	 * The count is read from the meta response through PaginationHeaders, not by loading and
	 * counting the car list.
	 */
	override suspend fun getPriceCarCount(priceFilterInfo: PriceFilterInfoEntity): Int {
		return PaginationHeaders.getPaginationCount(
			apiService.getPriceCarsMeta(
				priceFilterInfo.toRemote()
			)
		)
	}
	
	override suspend fun getPriceCars(
		priceFilterInfo: PriceFilterInfoEntity,
		sortOrder: SortOrder
	): List<PriceCarEntity> {
		return apiService.listPriceCars(
			priceFilterInfo.toRemote(),
			sortOrder.toRemote()
		).toDataList()
	}

	override suspend fun getPriceInfo(
		priceFilterInfo: PriceFilterInfoEntity
	): PriceInfoEntity {
		return apiService.getPriceInfo(
			priceFilterInfo.toRemote()
		).toData()
	}

	/**
	 * Takes no filter. The getPriceCarsCount response is mapped to InitializePriceCarInfoEntity
	 * with toData.
	 */
	override suspend fun getInitializePriceCarInfo(): InitializePriceCarInfoEntity {
		return apiService.getPriceCarsCount()
			.toData()
	}

}
