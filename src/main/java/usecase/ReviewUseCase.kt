/*
 * Fetches ZeroReviewInfo for a car through SelfReviewApi.getPeerReview; a null status is handed on
 * as null, not replaced by a default.
 */
package usecase

import app.data.result.DataResource
import app.model4.ZeroReviewInfo
import app.remote.SelfReviewApi
import kotlinx.coroutines.flow.Flow

class ReviewUseCase(private val reviewRepository: SelfReviewApi) {
    fun getReviews(carHashId: String, status: Int?): Flow<DataResource<ZeroReviewInfo>> {
        return reviewRepository.getPeerReview(carHashId, status)
    }
}
