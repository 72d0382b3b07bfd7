/*
 * Returns the observeQuiz Flow for a hash id as a stream of DataResource<SummaryCar>, adding no
 * logic.
 */
package usecase

import app.data.result.DataResource
import app.model4.SummaryCar
import app.remote.QuizRepository
import kotlinx.coroutines.flow.Flow

class CarDetailUseCase(
    private val carRepository: QuizRepository
) {
    fun observeCarDetail(hashId: String): Flow<DataResource<SummaryCar>> {
        return carRepository.observeQuiz(hashId)
    }
}
