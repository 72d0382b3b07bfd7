/*
 * Builds the recent-review data for one car as a flow. It first emits a loading state. It then
 * fetches the car's model name, its similar cars and its reviews in parallel. Each fetch reads its
 * source flow through getOrThrow, so an error resource becomes an exception. runCatching turns any
 * exception thrown while building the result into DataResource.error, so a single success or error
 * follows Loading.
 */
package usecase

import app.binding.adapter.mapDataFlow
import app.data.result.DataResource
import app.model4.RecentReviewInfo
import app.model4.SelfReview
import app.model4.SummaryCar
import app.remote.QuizRepository
import app.remote.SelfReviewApi
import app.util2.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transform

class RecentReviewInfoUseCase(
    private val getSimilarCarInfoUseCase: SimilarCarsUseCase,
    private val carRepository: QuizRepository,
    private val reviewRepository: SelfReviewApi
) {
    operator fun invoke(
        carHashId: String
    ): Flow<DataResource<RecentReviewInfo>> = flow {
        emit(DataResource.Loading(null))
        // supervisorScope stops one failing child from cancelling the scope, so its exception
        // reaches runCatching through await.
        supervisorScope {
            val result = runCatching {
                // All three requests start before any await, so they run concurrently.
                val requestCarInfoDeferred = getCarNameAsync(carHashId)
                val similarCarInfoDeferred = getSimilarCarsAsync(carHashId)
                val reviewLists = getReviewsAsync(carHashId)

                val reviews = reviewLists.await()
                RecentReviewInfo(
                    requestCarInfoDeferred.await(),
                    similarCarInfoDeferred.await(),
                    reviewSlotCount(reviews),
                    reviews
                )
            }.fold(
                onSuccess = {
                    DataResource.success(it)
                },
                onFailure = {
                    DataResource.error<RecentReviewInfo>(it)
                }
            )
            emit(result)
        }
    }

    private fun CoroutineScope.getCarNameAsync(carHashId: String) = async {
        carRepository.observeQuiz(carHashId)
            .mapDataFlow { carData: SummaryCar ->
                carData.modelPartName ?: {
                    // A null model part name is recorded as an error and replaced by an empty
                    // string, so the whole result can still succeed.
                    val error = IllegalStateException("${carData.hashId} 차량의 model_part_name == null")
                    ErrorHandler.recordError(error)
                    ""
                }()
            }.getOrThrow()
    }

    private fun CoroutineScope.getReviewsAsync(carHashId: String) = async {
        reviewRepository.getSelfReviewInfo(carHashId)
            .mapDataFlow { it.reviews }
            .getOrThrow()
    }

    /**
     * An empty review list gets 6 slots and any non-empty list gets 3, so zero reviews gives 6 and
     * two reviews gives 3.
     */
    private fun reviewSlotCount(reviews: List<SelfReview>) = when {
        reviews.isEmpty() -> 6
        else -> 3
    }


    private fun CoroutineScope.getSimilarCarsAsync(carHashId: String) = async {
        getSimilarCarInfoUseCase.fetchSimilarCars(carHashId).getOrThrow()
    }

    // Waits for the first loaded value, skipping loading states and throwing on an error.
    private suspend fun <T> Flow<DataResource<T>>.getOrThrow(): T =
        transform { resource ->
            when (resource) {
                is DataResource.Success -> emit(resource.data)
                is DataResource.Error -> throw resource.error
                is DataResource.Loading -> Unit
            }
        }.first()

    companion object

}
