/*
 * Requests one page of ZeroReview items for a car through SelfReviewApi.listPeerReviews, passing
 * page and the Boolean status through untouched and returning Pagination results.
 */
package usecase

import accident.Pagination
import app.data.result.DataResource
import app.model4.ZeroReview
import app.remote.SelfReviewApi
import kotlinx.coroutines.flow.Flow

class ReviewListUseCase2(private val reviewRepository: SelfReviewApi) {
    fun getReviewList(carHashId: String, page : Int, status : Boolean): Flow<DataResource<Pagination<ZeroReview>>> {
        return reviewRepository.listPeerReviews(carHashId, page, status)
    }
}
