/*
 * Exposes QuizRepository.getQuizTypes as a parameterless RecentCars flow, returned without any
 * mapping.
 */
package usecase

import app.data.result.DataResource
import app.model4.RecentCars
import app.remote.QuizRepository
import kotlinx.coroutines.flow.Flow

class CarListUseCase(private val carRepository: QuizRepository) {
    fun getCars(): Flow<DataResource<RecentCars>> =
        carRepository.getQuizTypes()
}
