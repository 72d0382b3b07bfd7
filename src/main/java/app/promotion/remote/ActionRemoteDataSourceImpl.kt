/*
 * Forwards each call to one CarService endpoint with its arguments unchanged and ignores any
 * result, so service exceptions reach the caller.
 */
package app.promotion.remote

import api.CarService
import app.data.remote.ActionRemoteDataSource
class ActionRemoteDataSourceImpl(
	private val apiService: CarService
): ActionRemoteDataSource {
	override suspend fun removeById(id: Int) {
		apiService.markNotificationRead(id)
	}
	
	override suspend fun updateValue(userId: String, token: String) {
		apiService.updateMessageReceiveInfo(userId, token)
	}
	
	override suspend fun removeByKey(key: String) {
		apiService.readPush(key)
	}
}
