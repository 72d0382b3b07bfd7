/*
 * uploadVideoLog passes the hash id and the EntryPoint's value property, not the EntryPoint
 * itself, to LinkRepository.getLink and returns its Flow.
 */
package usecase

import app.common.EntryPoint
import app.data.result.DataResource
import app.remote.LinkRepository
import kotlinx.coroutines.flow.Flow

class UploadVideoLogUseCase(
    private val videoLogRepository: LinkRepository
) {
    fun uploadVideoLog(hashId: String, path: EntryPoint): Flow<DataResource<Unit>> {
        return videoLogRepository.getLink(hashId, path.value)
    }
}
