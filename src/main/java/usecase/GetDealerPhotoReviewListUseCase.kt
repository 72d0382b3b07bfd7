/*
 * Invoked as a function, this asks the review API for one page of a dealer's reviews, filtered to
 * PHOTO.
 */
package usecase

import accident.Pagination
import app.data.result.DataResource
import app.model4.ImageFilterType
import app.model4.SelfReview
import app.remote.SelfReviewApi
import kotlinx.coroutines.flow.Flow

class GetDealerPhotoReviewListUseCase(
    private val reviewRepository: SelfReviewApi
) {
    /**
     * One page of the dealer's reviews that have photos.
     */
    operator fun invoke(dealerHashId: String, page: Int): Flow<DataResource<Pagination<SelfReview>>> {
        // The car id argument is always null here, unlike the all-reviews use case, which forwards
        // one.
        return reviewRepository.listReviewsFiltered(dealerHashId, null, ImageFilterType.PHOTO, page)
    }
}
