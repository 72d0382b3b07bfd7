/*
 * Posts a question about a car to the car service.
 */
package app.promotion.remote

import api.CarService
import app.data.remote.ContactRemoteDataSource
class QuestionRemoteDataSourceImpl(
    private val apiService: CarService,
) : ContactRemoteDataSource {
    override suspend fun sendQuestion(carHashId: String, content: String) {
        // The first argument is fixed; only the car id and text vary per call.
        apiService.createQuestion(
            "question",
            carHashId,
            content,
        )
    }

    companion object
}
