/*
 * Declares one suspend call that sends a TrackingEvent for the item with the given hashId.
 */
package app.data.remote

import app.model3.TrackingEvent

interface UserActionRemoteDataSource {
    suspend fun submitUserAction(hashId: String, userAction: TrackingEvent)
}
