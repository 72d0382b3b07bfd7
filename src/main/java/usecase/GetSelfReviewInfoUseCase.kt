package usecase

import app.data.result.DataResource
import app.model4.SelfReviewInfo
import app.remote.SelfReviewApi
import kotlinx.coroutines.flow.Flow

/** The self auction's review summary for a car: title and the first [size] reviews. */
class GetSelfReviewInfoUseCase(private val reviewRepository: SelfReviewApi) {
    fun execute(carHashId: String, size: Int?): Flow<DataResource<SelfReviewInfo>> =
        reviewRepository.getSelfReviewInfo(carHashId, size)
}
