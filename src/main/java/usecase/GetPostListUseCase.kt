/*
 * Returns NotificationRepository.listNotifications's Flow of Notice lists as is. The use case
 * keeps no state between calls.
 */
package usecase

import app.data.result.DataResource
import app.model4.Notice
import app.remote.NotificationRepository
import kotlinx.coroutines.flow.Flow

class GetPostListUseCase(
    private val postRepository: NotificationRepository
) {
    fun getPostList(): Flow<DataResource<List<Notice>>> {
        return postRepository.listNotifications()
    }
}
