/*
 * Picks one of two review sources by SelfOrZero and yields a DataResource<SummaryReviewInfo> Flow
 * either way. The Self branch returns getReviewSummary as is. The Zero branch converts each
 * getPeerReview result with toReviewInfo.
 */
package usecase

import accident.SelfOrZero
import app.data.result.DataResource
import app.model4.SummaryReviewInfo
import app.remote.SelfReviewApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ReviewSummaryUseCase(
    private val reviewRepository: SelfReviewApi
) {
    fun fetchReviewSummary(
        carHashId: String,
        type: SelfOrZero
    ): Flow<DataResource<SummaryReviewInfo>> {
        // The when covers both SelfOrZero values.
        return when (type) {
            SelfOrZero.Self -> reviewRepository.getReviewSummary(carHashId)
            // The second argument is fixed at 5 in this branch.
            SelfOrZero.Zero -> reviewRepository.getPeerReview(carHashId, 5).map {
                // Loading with null data stays Loading with null; errors keep their original error
                // object.
                try {
                    when (val value = it) {
                        is DataResource.Error -> DataResource.error(value.error)
                        is DataResource.Loading -> DataResource.loading(value.data?.toReviewInfo())
                        is DataResource.Success -> DataResource.success(value.data.toReviewInfo())
                    }
                } catch (e: Throwable) {
                    // An exception thrown while converting becomes an Error emission instead of
                    // ending the Flow with that exception.
                    DataResource.error(e)
                }
            }
        }
    }
}
