/*
 * Returns QuizRepository.getQuizAttempt's flow for the given hash id unchanged; getCar is suspend,
 * so callers need a coroutine.
 */
package usecase

import app.data.result.DataResource
import app.model4.TradeCar
import app.remote.QuizRepository
import kotlinx.coroutines.flow.Flow

class CarFetchUseCase(private val carRepository: QuizRepository) {
    suspend fun getCar(carHashId: String): Flow<DataResource<TradeCar>> =
        carRepository.getQuizAttempt(carHashId)
}
