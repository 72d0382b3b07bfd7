/*
 * Returns QuizRepository.getQuizTags for the given car hash id, which is a Flow of string lists,
 * with no transformation.
 */
package usecase

import app.data.result.DataResource
import app.remote.QuizRepository
import kotlinx.coroutines.flow.Flow

class GetCarImageListUseCase(
    private val carRepository: QuizRepository
) {
    fun getCarImageList(
        carHashId: String
    ): Flow<DataResource<List<String>>> {
        return carRepository.getQuizTags(carHashId)
    }
}
