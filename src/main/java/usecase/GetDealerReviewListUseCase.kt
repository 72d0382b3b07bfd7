package usecase

import accident.Pagination
import app.data.result.DataResource
import app.model4.ImageFilterType
import app.model4.SelfReview
import app.remote.SelfReviewApi
import kotlinx.coroutines.flow.Flow

class GetDealerReviewListUseCase(
    private val reviewRepository: SelfReviewApi
) {
    /**
     * One page of all the dealer's reviews; carHashId, when given, is sent along with the request.
     */
    fun getDealerReviewList(dealerHashId: String, carHashId: String?, page: Int): Flow<DataResource<Pagination<SelfReview>>> {
        return reviewRepository.listReviewsFiltered(dealerHashId, carHashId, ImageFilterType.ALL, page)
    }
}
