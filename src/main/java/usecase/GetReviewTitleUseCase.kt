package usecase

import accident.SelfOrZero
import app.data.result.DataResource
import app.remote.SelfReviewApi
import kotlinx.coroutines.flow.Flow

/** The title over a car's review list, per auction type (self or zero). */
class GetReviewTitleUseCase(private val reviewRepository: SelfReviewApi) {
    fun getReviewTitle(tradeType: SelfOrZero, carHashId: String): Flow<DataResource<String>> =
        reviewRepository.getReviewComment(tradeType, carHashId)
}
