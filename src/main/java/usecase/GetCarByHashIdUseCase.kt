/*
 * getCarByHashId passes the hash id to QuizRepository.markQuizDone and returns that call's Flow
 * without changes.
 */
package usecase

import app.data.result.DataResource
import app.remote.QuizRepository
import kotlinx.coroutines.flow.Flow

class GetCarByHashIdUseCase(
    private val carRepository: QuizRepository
) {
    fun getCarByHashId(hashId: String): Flow<DataResource<Unit>> {
        return carRepository.markQuizDone(hashId)
    }
}
