/*
 * Turns the video action into its value field and forwards it, with the hash id and index, to
 * getLinkAt, returning that Flow.
 */
package usecase

import app.common.VideoAction
import app.data.result.DataResource
import app.remote.LinkRepository
import kotlinx.coroutines.flow.Flow

class VideoLogUseCase(private val videoLogRepository: LinkRepository) {
    fun getVideoLogs(hashId: String, type: VideoAction, index: Int): Flow<DataResource<Unit>> {
        return videoLogRepository.getLinkAt(hashId, type.value, index)
    }
}
