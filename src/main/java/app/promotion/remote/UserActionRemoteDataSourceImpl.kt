/*
 * Sends a tracking event for the given hash id to CarService after converting the TrackingEvent to
 * its remote form.
 */
package app.promotion.remote

import api.CarService
import app.model3.TrackingEvent
import app.data.remote.UserActionRemoteDataSource
import kr.mimevik.heydealer.remote.enums.toRemote

class UserActionRemoteDataSourceImpl(
	private val apiService: CarService
): UserActionRemoteDataSource {
	override suspend fun submitUserAction(hashId: String, userAction: TrackingEvent) {
		apiService.logCustomerAction(hashId, userAction.toRemote())
	}
}
