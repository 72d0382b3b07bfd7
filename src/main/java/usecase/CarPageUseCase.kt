/*
 * Requests a paginated SummaryCar list from getQuizPage and passes its Flow through as is.
 */
package usecase

import accident.Pagination
import app.data.result.DataResource
import app.model4.SummaryCar
import app.remote.QuizRepository
import kotlinx.coroutines.flow.Flow

class CarPageUseCase(
    private val carRepository: QuizRepository
) {
    /**
     * The Int type goes to getQuizPage without any range check here.
     */
    fun fetchCarPage(type: Int): Flow<DataResource<Pagination<SummaryCar>>> {
        return carRepository.getQuizPage(type)
    }
}
