/*
 * Returns the fetchSubmissions Flow of DataResource<Section> with no mapping.
 */
package usecase

import app.common.Section
import app.data.result.DataResource
import app.remote.ContentRepository
import kotlinx.coroutines.flow.Flow

class CurrentUserUseCase(
    private val authRepository: ContentRepository
) {
    /**
     * Declared suspend, so callers must be inside a coroutine even to obtain the Flow.
     */
    suspend operator fun invoke() : Flow<DataResource<Section>> {
        return authRepository.fetchSubmissions()
    }
}
