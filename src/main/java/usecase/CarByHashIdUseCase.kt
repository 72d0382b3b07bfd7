/*
 * Hands a hash id to QuizRepository.getQuizSummary and returns the CarSummary flow as is, with no
 * mapping or checks.
 */
package usecase

import app.data.result.DataResource
import app.model4.CarSummary
import app.remote.QuizRepository
import kotlinx.coroutines.flow.Flow

class CarByHashIdUseCase(private val carRepository: QuizRepository) {
    fun getCarByHashId(hashId: String): Flow<DataResource<CarSummary>> {
        return carRepository.getQuizSummary(hashId)
    }
}
