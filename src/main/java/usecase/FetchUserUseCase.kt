/*
 * Forwards a user id to fetchUpdates and returns its DataResource<Unit> Flow.
 */
package usecase

import app.data.result.DataResource
import app.remote.StreamRepository
import kotlinx.coroutines.flow.Flow

class FetchUserUseCase(
    private val userRepository: StreamRepository
) {
    /**
     * Callers must invoke this from a coroutine because it is suspend.
     */
    suspend fun fetchUser(userId: String): Flow<DataResource<Unit>> {
        return userRepository.fetchUpdates(userId)
    }
}
