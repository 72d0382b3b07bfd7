package usecase

import accident.Pagination
import app.data.result.DataResource
import app.model4.SelfReview
import app.remote.SelfReviewApi
import kotlinx.coroutines.flow.Flow

class ReviewListUseCase(
    private val reviewRepository: SelfReviewApi
) {
    /**
     * 페이징 리뷰 데이터 조회
     * @param carHashId 차량 해시 아이디
     * @param page 페이지  번호
     * @param recache 자동 리로드 여부
     */
    fun getReviews(
        carHashId: String,
        page: Int,
        recache: Boolean = false
    ): Flow<DataResource<Pagination<SelfReview>>> {
        // Page and recache are forwarded unchanged, so page numbering follows whatever listReviews
        // expects.
        return reviewRepository.listReviews(carHashId, page, recache)
    }
}
