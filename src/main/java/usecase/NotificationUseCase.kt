/*
 * Passes the message id to getItemById and returns that Flow of Unit results unchanged, so callers
 * get status only.
 */
package usecase

import app.data.result.DataResource
import app.remote.ItemLookupRepository
import kotlinx.coroutines.flow.Flow

class NotificationUseCase(private val notificationRepository: ItemLookupRepository) {
    fun getNotifications(messageId: Int): Flow<DataResource<Unit>> {
        return notificationRepository.getItemById(messageId)
    }
}
