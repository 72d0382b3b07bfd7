package usecase

import accident.SelfOrZero
import app.data.result.DataResource
import app.remote.SelfReviewApi
import kotlinx.coroutines.flow.Flow

class ReviewWriteUseCase(
    private val reviewRepository: SelfReviewApi
) {

    /**
     * 리뷰 저장
     *
     * @param tradeType 거래 유형
     * @param reviewHashId 리뷰 해시 아이디
     * @param content 리뷰 내용
     * @return Flow<DataResource<Unit>> 리뷰 저장 요청 결과
     */
    fun writeReview(
        tradeType:SelfOrZero,
        reviewHashId:String,
        content: String
    ): Flow<DataResource<Unit>> {
        // Nothing is validated here; an empty reviewHashId or content is forwarded to submitReview
        // as is.
        return reviewRepository.submitReview(tradeType, reviewHashId, content)
    }
}
