package app.remote

import app.data.result.DataResource
import app.model4.Notice
import kotlinx.coroutines.flow.Flow

/**
 * Declares one parameterless call that emits the full notification list.
 */
interface NotificationRepository {
    fun listNotifications(): Flow<DataResource<List<Notice>>>
}
