/*
 * Fetches an inspector's reviews by hash id from CarService and converts the response to
 * InspectorReviewEntity values with toDataList.
 */
package app.promotion.remote

import api.CarService
import app.entity.InspectorReviewEntity
import app.data.remote.InspectorRemoteDataSource
import app.model.toDataList

class InspectorRemoteDataSourceImpl(
	private val apiService: CarService
): InspectorRemoteDataSource {
	override suspend fun getInspectorReviews(inspectorHashId: String): List<InspectorReviewEntity> {
		return apiService.listInspectorReviews(inspectorHashId).toDataList()
	}
}
