/*
 * Maps a hash id to the checkAttachment Flow of DataResource<Boolean>, adding nothing.
 */
package usecase

import app.data.result.DataResource
import app.remote.AttachmentRepository
import kotlinx.coroutines.flow.Flow

class FavoriteUseCase(private val carDetailRepository: AttachmentRepository) {
    operator fun invoke(hashId: String): Flow<DataResource<Boolean>> =
        carDetailRepository.checkAttachment(hashId)
}
