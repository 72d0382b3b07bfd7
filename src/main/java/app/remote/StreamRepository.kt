package app.remote

import app.data.result.DataResource
import kotlinx.coroutines.flow.Flow

/**
 * Declares stream calls that all report only an outcome, with fetchUpdates as the only suspend
 * member.
 */
interface StreamRepository {
    suspend fun fetchUpdates(rooturl: String): Flow<DataResource<Unit>>
    fun getStream(folderId: String, postId: String): Flow<DataResource<Unit>>
    /**
     * Four positional Booleans; named arguments keep callers from swapping them silently.
     */
    fun updateStreamFlags(magnet: Boolean, season: Boolean, series: Boolean, episode: Boolean): Flow<DataResource<Unit>>
    fun getSession(): Flow<DataResource<Unit>>
}
