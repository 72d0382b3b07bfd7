/*
 * Exposes hasPendingQuizzes as a DataResource<Boolean> Flow.
 */
package usecase

import app.data.result.DataResource
import app.remote.QuizRepository
import kotlinx.coroutines.flow.Flow

class IsFavoriteUseCase(
    private val carRepository: QuizRepository
) {
    /**
     * Takes no argument and must be called from a coroutine.
     */
    suspend fun isFavorite(): Flow<DataResource<Boolean>> {
        return carRepository.hasPendingQuizzes()
    }
}
