/*
 * Forwards both hash ids to ContentApi.fetchComments, hashId before carHashId, and returns its
 * Flow of ReservationTime lists. getRegisterList must be called from a coroutine.
 */
package usecase

import accident.ReservationTime
import app.data.result.DataResource
import app.remote.ContentApi
import kotlinx.coroutines.flow.Flow

class GetRegisterListUseCase(
    private val registerRepository: ContentApi
) {
    suspend fun getRegisterList(
        hashId: String,
        carHashId: String
    ): Flow<DataResource<List<ReservationTime>>> {
        return registerRepository.fetchComments(hashId, carHashId)
    }
}
