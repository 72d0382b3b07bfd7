/*
 * Fetches customer notices from CarService and maps the response to NoticeEntity values with
 * toDataList.
 */
package app.promotion.remote

import api.CarService
import app.entity.NoticeEntity
import app.data.remote.PostRemoteDataSource
import app.model.toDataList

class PostRemoteDataSourceImpl(
	private val apiService: CarService
): PostRemoteDataSource {
	override suspend fun getNotices(): List<NoticeEntity> {
		return apiService.listCustomerNotices().toDataList()
	}
}
