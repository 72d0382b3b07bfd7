/*
 * getReview forwards the dealer hash id and the nullable hashId, passing null through as is, to
 * SelfReviewApi.getReviewStatus. It returns that call's Flow of PhotoSummaryReviewInfo.
 */
package usecase

import app.data.result.DataResource
import app.model4.PhotoSummaryReviewInfo
import app.remote.SelfReviewApi
import kotlinx.coroutines.flow.Flow

/**
 * 리뷰 정보를 가져오는 Use Case입니다.
 */
class GetReviewUseCase(
    private val reviewRepository: SelfReviewApi ,
) {
    fun getReview(
        dealerHashId: String,
        hashId: String?,
    ): Flow<DataResource<PhotoSummaryReviewInfo>> {
        return reviewRepository.getReviewStatus(dealerHashId, hashId)
    }
}
